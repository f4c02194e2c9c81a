package com.ralsalin.bodyscanner.T2S;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item click listener of the exit screen's grid: opens the store page of the tapped ad.
 */
public class AdItemClickListener implements ItemClickSupport.OnItemClickListener {

    public final AdViewExitActivity activity;

    public AdItemClickListener(AdViewExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View view) {
        MyApplication.AdItem ad = TapToStartActivity.ads.get(position);
        AdViewExitActivity.openStore(activity, ad.appName, ad.packageName);
    }
}
