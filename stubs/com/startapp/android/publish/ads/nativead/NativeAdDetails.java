/*
 * Stand-in for the StartApp ad SDK (not its code): no ad is served here.
 */
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;

/** A native ad that counts the impressions and clicks sent to it. */
public class NativeAdDetails {

    public final String title;
    public final Bitmap imageBitmap;
    public int impressions;
    public int clicks;

    public NativeAdDetails(String title, Bitmap imageBitmap) {
        this.title = title;
        this.imageBitmap = imageBitmap;
    }

    public String getTitle() {
        return title;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void sendImpression(Context context) {
        impressions++;
    }

    public void sendClick(Context context) {
        clicks++;
    }
}
