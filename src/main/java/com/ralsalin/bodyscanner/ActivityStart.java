/*
 * Shows the entry screen. It starts the StartApp SDK, loads one native ad into the ad slot, and
 * opens ActivityGender from the start button after an interstitial attempt. nativeAdListener
 * stores the first loaded ad in nativeAdDetails, which freeAppClick uses to report clicks.
 * isNetworkConnected answers from the system connectivity service.
 */
package com.ralsalin.bodyscanner;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class ActivityStart extends AppCompatActivity {

    public StartAppAd interstitialAd = new StartAppAd(this);

    public StartAppNativeAd nativeAd = new StartAppNativeAd(this);

    /**
     * Filled by nativeAdListener; null until an ad has loaded, which both freeAppClick and the
     * listener check for.
     */
    public NativeAdDetails nativeAdDetails = null;

    public ImageView adImage = null;

    public TextView adTitle = null;

    public Button startButton;

    /**
     * Matches the public void(View) signature that android:onClick in a layout calls; it sends
     * nothing until an ad exists.
     */
    public void freeAppClick(View view) {
        if(nativeAdDetails != null) {
            nativeAdDetails.sendClick(this);
        }
    }

    /**
     * Handles the loadAd result from onCreate, keeping list element 0 and filling the image and
     * title only when both views were found.
     */
    public AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
            // Called when native ad is ready to be displayed
            ArrayList<NativeAdDetails> ads = nativeAd.getNativeAds();    // get NativeAds list
            if (ads.size() > 0) {
                nativeAdDetails =  ads.get(0);
            }
            if (null != nativeAdDetails) {
                nativeAdDetails.sendImpression(ActivityStart.this);
                if ((null != adImage) && (null != adTitle)) {
                    adImage.setEnabled(true);
                    adTitle.setEnabled(true);
                    adImage.setImageBitmap(nativeAdDetails.getImageBitmap());
                    adTitle.setText(nativeAdDetails.getTitle());
                }
            }
        }
        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // Native ad failed to receive ad
            if (null != adTitle) {
                adTitle.setText("Error while loading Native Ad");
            }
        }
    };

    /**
     * Gives true only when getActiveNetworkInfo returns a network that reports itself connected;
     * with no active network the call returns null and the result is false.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return (ni != null && ni.isConnected());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        setContentView(R.layout.activity_start);
        adImage = findViewById(R.id.imgFreeApp);
        adTitle = findViewById(R.id.txtFreeApp);
        // Holds placeholder text until the listener sets the ad title or the error text.
        if (null != adTitle) {
            adTitle.setText("Loading Native Ad...");
        }

        // One ad, with its bitmap downloaded in advance so onReceiveAd can show it directly.
        NativeAdPreferences prefs = new NativeAdPreferences()
                .setAdsNumber(1)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(4);
        // load the native ad
        nativeAd.loadAd(prefs, nativeAdListener);

        startButton = findViewById(R.id.btnstart);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The closed and not-shown callbacks both lead to ActivityGender, so the user gets
                // past this screen whether or not an interstitial appears.
                interstitialAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        isNetworkConnected();
                        startActivity(new Intent(ActivityStart.this, ActivityGender.class));
                    }
                    @Override
                    public void adClicked(Ad ad) {

                    }
                    @Override
                    public void adNotDisplayed(Ad ad) {
                        isNetworkConnected();
                        startActivity(new Intent(ActivityStart.this, ActivityGender.class));
                    }
                    @Override
                    public void adDisplayed(Ad ad) {

                    }
                });
            }
        });

    }
}
