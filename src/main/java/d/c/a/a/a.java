package d.c.a.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsalin.bodyscanner.T2S.AdViewExitActivity;
import com.ralsalin.bodyscanner.T2S.MyApplication;
import com.ralsalin.bodyscanner.T2S.TapToStartActivity;

/**
 * Item click listener of the exit screen's grid: opens the store page of the tapped ad.
 */
public class a implements c_2.d_2 {

    public final AdViewExitActivity b;

    public a(AdViewExitActivity activity) {
        b = activity;
    }

    @Override
    public void a(RecyclerView recyclerView, int position, View view) {
        MyApplication.AdItem ad = TapToStartActivity.ads.get(position);
        AdViewExitActivity.openStore(b, ad.appName, ad.packageName);
    }
}
