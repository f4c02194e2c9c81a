/*
 * Shows the scan screen built from the activity_scangirl layout, with the same ad and button flow
 * as ActivityScan but leading to the girl result screens. onCreate starts the SDK, loads one
 * native ad through nativeAdListener, and binds four buttons. Each button first asks the shared
 * interstitial to show and then opens its result screen. The listener writes the first ad into
 * nativeAdDetails, and freeAppClick reads it back. Back is handled by jumping to ActivityFullBody
 * rather than closing this screen.
 */
package com.ralsalin.bodyscanner;

import android.content.Intent;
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

public class ActivityScangirl extends AppCompatActivity {

    /**
     * One interstitial instance, reused by every button click below.
     */
    public StartAppAd interstitialAd = new StartAppAd(this);

    public StartAppNativeAd nativeAd = new StartAppNativeAd(this);

    /**
     * Written by nativeAdListener and read by freeAppClick; null until an ad arrives, and still
     * null if the first result is empty.
     */
    public NativeAdDetails nativeAdDetails = null;

    public ImageView adImage = null;

    public TextView adTitle = null;

    public Button scanButton, fullBackButton, fullFrontButton, lowerFrontButton;

    /**
     * Sends a click for the loaded native ad; it fits the public void(View) shape used by
     * android:onClick in layouts. Before an ad has loaded, the null check makes it a no-op.
     */
    public void freeAppClick(View view) {
        if(nativeAdDetails != null) {
            nativeAdDetails.sendClick(this);
        }
    }

    /**
     * Callback for the loadAd request in onCreate; it keeps only the first ad, which is the single
     * ad the preferences ask for.
     */
    public AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
            // Called when native ad is ready to be displayed
            ArrayList<NativeAdDetails> ads = nativeAd.getNativeAds();    // get NativeAds list
            if (ads.size() > 0) {
                nativeAdDetails =  ads.get(0);
            }
            // Stays null only when no list has ever had an entry; an empty later list keeps the
            // previous ad.
            if (null != nativeAdDetails) {
                nativeAdDetails.sendImpression(ActivityScangirl.this);
                // Both views must have been found; without them, the impression is sent but the
                // slot stays as it was.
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
     * Without a super call, back does not finish this screen. It opens ActivityFullBody, and
     * FLAG_ACTIVITY_CLEAR_TOP removes the activities above an instance that is already in the
     * task.
     */
    @Override
    public void onBackPressed() {

        Intent i = new Intent(getApplicationContext(), ActivityFullBody.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        setContentView(R.layout.activity_scangirl);
        adImage = findViewById(R.id.imgFreeApp);
        adTitle = findViewById(R.id.txtFreeApp);
        // Shown until the listener writes either the ad title or the failure message.
        if (null != adTitle) {
            adTitle.setText("Loading Native Ad...");
        }

        // Requests one ad and has its bitmap fetched during loading, so it is ready when
        // onReceiveAd sets the image.
        NativeAdPreferences prefs = new NativeAdPreferences()
                .setAdsNumber(1)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(4);
        // load the native ad
        nativeAd.loadAd(prefs, nativeAdListener);

        scanButton = findViewById(R.id.btnscan);
        fullFrontButton = findViewById(R.id.scanfullfront);
        fullBackButton = findViewById(R.id.scanfullback);
        lowerFrontButton = findViewById(R.id.scanlowerfront);

        // Whether the interstitial is dismissed (adHidden) or fails to show (adNotDisplayed),
        // ActivityResultgirl opens, so navigation never waits on an ad. The click and display
        // callbacks are left empty.
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interstitialAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        startActivity(new Intent(ActivityScangirl.this, ActivityResultgirl.class));
                    }
                    @Override
                    public void adClicked(Ad ad) {

                    }
                    @Override
                    public void adNotDisplayed(Ad ad) {
                        startActivity(new Intent(ActivityScangirl.this, ActivityResultgirl.class));
                    }
                    @Override
                    public void adDisplayed(Ad ad) {

                    }
                });
            }
        });

        // Same two-way navigation, to ActivityResult1girl.
        fullFrontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interstitialAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        startActivity(new Intent(ActivityScangirl.this, ActivityResult1girl.class));
                    }
                    @Override
                    public void adClicked(Ad ad) {

                    }
                    @Override
                    public void adNotDisplayed(Ad ad) {
                        startActivity(new Intent(ActivityScangirl.this, ActivityResult1girl.class));
                    }
                    @Override
                    public void adDisplayed(Ad ad) {

                    }
                });
            }
        });

        // Same two-way navigation, to ActivityResult2girl.
        fullBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interstitialAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        startActivity(new Intent(ActivityScangirl.this, ActivityResult2girl.class));
                    }
                    @Override
                    public void adClicked(Ad ad) {

                    }
                    @Override
                    public void adNotDisplayed(Ad ad) {
                        startActivity(new Intent(ActivityScangirl.this, ActivityResult2girl.class));
                    }
                    @Override
                    public void adDisplayed(Ad ad) {

                    }
                });
            }
        });

        // Same two-way navigation, to ActivityResult3girl.
        lowerFrontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interstitialAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        startActivity(new Intent(ActivityScangirl.this, ActivityResult3girl.class));
                    }
                    @Override
                    public void adClicked(Ad ad) {

                    }
                    @Override
                    public void adNotDisplayed(Ad ad) {
                        startActivity(new Intent(ActivityScangirl.this, ActivityResult3girl.class));
                    }
                    @Override
                    public void adDisplayed(Ad ad) {

                    }
                });
            }
        });

    }
}
