/*
 * Exit screen that shows a three-column grid of promoted apps and, on back press, a bottom sheet
 * asking whether to quit. The grid is built only when both MyApplication.adList and
 * TapToStartActivity.ads hold entries. Rows are bound from TapToStartActivity.ads, and taps go
 * through ItemClickSupport to openStore, which opens the app's store page. onCreate then creates
 * two helper objects and wires callbacks between them, discarding any exception. The quit sheet
 * either closes the task or returns to TapToStartActivity.
 */
package com.ralsalin.bodyscanner.T2S;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.ralsalin.bodyscanner.R;
import com.squareup.picasso.Picasso;

import d.b.a.a;
import d.b.a.d_2;
import d.b.a.e_2;

import java.util.ArrayList;

public class AdViewExitActivity extends Activity implements View.OnClickListener {

    /**
     * Holds this activity, and openStore starts the store intent through it.
     */
    public Context activityContext;

    public d_2 adManager;
    public a adHelper;
    public ImageView exitYesView, exitNoView;
    public RecyclerView adRecyclerView;

    // Used by the list's item click listener; only the package name is needed
    public static void openStore(AdViewExitActivity activity, String name, String packageName) {
        activity.openStore(packageName);
    }

    @Override
    public void onBackPressed() {

        // A new non-cancelable sheet is inflated on every back press, so neither an outside touch
        // nor another back press dismisses it and the user must pick one of its two views.
        final BottomSheetDialog dialog = new BottomSheetDialog(AdViewExitActivity.this, R.style.SheetDialog);
        View view = getLayoutInflater().inflate(R.layout.bottom_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();

        exitYesView = view.findViewById(R.id.exit_yes);
        exitNoView = view.findViewById(R.id.exit_no);

        exitYesView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            public void onClick(View v) {
                // finishAffinity finishes this activity and the ones below it in the task that
                // share its affinity.
                finishAffinity();

            }
        });

        exitNoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity itself is not finished and stays under the new TapToStartActivity.
                dialog.dismiss();
                Intent tapToStartIntent = new Intent(AdViewExitActivity.this, TapToStartActivity.class);
                startActivity(tapToStartIntent);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.adview_layout_exit);
        activityContext = this;
        if (MyApplication.adList != null && MyApplication.adList.size() > 0) {

            // The adapter below reads TapToStartActivity.ads rather than adList, so an empty ads
            // list leaves adRecyclerView null.
            boolean isAdsAvailable = (TapToStartActivity.ads != null && TapToStartActivity.ads.size() > 0);

            if (isAdsAvailable) {
                adRecyclerView = findViewById(R.id.ad_recycle_view);
                adRecyclerView.setHasFixedSize(true);
                adRecyclerView.setLayoutFrozen(true);
                // Three items per row, and VERTICAL matches GridLayoutManager's default, so rows
                // grow downward.
                LinearLayoutManager layoutManager = new GridLayoutManager(this, 3);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                adRecyclerView.setLayoutManager(layoutManager);

                AdAdapter adapter = new AdAdapter(activityContext);
                adRecyclerView.setAdapter(adapter);

                // Reuse the click support already attached to the list, or attach a new one
                ItemClickSupport itemClickSupport = (ItemClickSupport) adRecyclerView.getTag(R.id.item_click_support);
                (itemClickSupport == null ? new ItemClickSupport(adRecyclerView) : itemClickSupport).onItemClickListener = new AdItemClickListener(this);
            }
        }
        // Any exception while creating or wiring these objects is caught and dropped, so the grid
        // and the back-press sheet still work.
        try {
            adManager = new d_2(getApplicationContext());
            adHelper = new a(this);
            // A non-empty list leads to adHelper.b(), while an empty list and both String
            // callbacks are ignored.
            adManager.l = new d_2.b_2() {
                @Override
                public void a(ArrayList<e_2> list) {
                    if (!list.isEmpty()) {
                        adHelper.b();
                    }
                }

                @Override
                public void a(String s) {

                }

                @Override
                public void b(String s) {

                }
            };

            adHelper.c = new a.d_2() {
                @Override
                public void a(String str) {
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {

                        }
                    }, 1500);
                }
            };

        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void openStore(String packageName) {
        try {
            activityContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            activityContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Holds no data of its own: the count and every row come from TapToStartActivity.ads at call
     * time.
     */
    public class AdAdapter extends RecyclerView.Adapter {
        public AdAdapter(Context context) {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_listitem, parent, false);
            return new AdViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
            final AdViewHolder vh = (AdViewHolder) viewHolder;

            // Any exception, such as an out-of-range position, is swallowed, leaving the row with
            // whatever the recycled holder last showed.
            try {
                Picasso.with(AdViewExitActivity.this)
                        .load(TapToStartActivity.ads.get(position).iconUrl)
                        .into(vh.icon, null);
                vh.name.setText(TapToStartActivity.ads.get(position).getAppName());
                // setTextSize(float) takes sp units, so names render at 11sp.
                vh.name.setTextSize(11);
                vh.name.setSelected(true);
                // Float.toString prints the full value without rounding, so 4.3712 shows as
                // "4.3712".
                vh.rating.setText(Float.toString(TapToStartActivity.ads.get(position).rating));
                vh.rating.setSelected(true);


            } catch (Exception e) {

            }
        }

        @Override
        public int getItemCount() {
            return TapToStartActivity.ads.size();
        }
    }


}
