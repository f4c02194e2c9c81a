/*
 * Stand-in for the StartApp ad SDK (not its code): no ad is served here.
 */
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {

    public int adsNumber = 1;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }
}
