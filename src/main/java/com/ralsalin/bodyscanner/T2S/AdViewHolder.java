/*
 * Keeps the ad row's icon, name and rating views, looked up once when the holder is built, so that
 * binding a recycled row reuses them instead of searching its layout again.
 */
package com.ralsalin.bodyscanner.T2S;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsalin.bodyscanner.R;

/**
 * View holder of one adview_listitem row: the app's icon, name and rating.
 */
public class AdViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView name;
    public TextView rating;

    public AdViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.ad_icon);
        name = itemView.findViewById(R.id.ad_name);
        rating = itemView.findViewById(R.id.ad_rating);
    }
}
