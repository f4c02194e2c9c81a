/*
 * Shows the screen that ActivityGender opens for its male button. It fills an image and a text
 * view with one native ad and, when its button is pressed, shows an interstitial ad and then opens
 * ActivityScan. onCreate initialises the SDK, sets the layout and looks up the ad views before the
 * native-ad load starts. adListener keeps the loaded ad in adDetails, and freeAppClick reports
 * taps against it.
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
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class ActivityFullBodyBoy extends AppCompatActivity {

    /**
     * Created with this activity as context in the constructor; each button tap asks it to show an
     * interstitial.
     */
    public StartAppAd interstitialAd;
    public StartAppNativeAd nativeAdLoader;
    public NativeAdDetails adDetails = null;
    public ImageView adImage = null;
    public TextView adText = null;
    public Button fullBodyButton;

    /**
     * The ad objects are built here so adListener and the button handler can use them once
     * onCreate runs.
     */
    public ActivityFullBodyBoy() {
        interstitialAd = new StartAppAd(this);
        nativeAdLoader = new StartAppNativeAd(this);
    }

    /**
     * Does nothing until onReceiveAd has set adDetails, so a tap before loading finishes, or after
     * a failed load, sends no click.
     */
    public void freeAppClick(View v) {
        if (adDetails != null) {
            adDetails.sendClick(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Instead of finishing, back starts ActivityGender; with FLAG_ACTIVITY_CLEAR_TOP an
        // existing ActivityGender in the task is brought forward and every screen above it, this
        // one too, is closed.
        Intent intent = new Intent(getApplicationContext(), ActivityGender.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public AdEventListener adListener = new AdEventListener() {
        @Override
        public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
            // get the native ad
            ArrayList<NativeAdDetails> nativeAdsList = nativeAdLoader.getNativeAds();
            // Only the first ad is taken, as setAdsNumber(1) requests one; if the list is empty
            // adDetails keeps its previous value.
            if (nativeAdsList.size() > 0) {
                adDetails = nativeAdsList.get(0);
            }

            if (adDetails == null)
                return;

            // send the native-ad Impression
            adDetails.sendImpression(ActivityFullBodyBoy.this);

            // display the native-ad
            if (adImage != null && adText != null) {
                // Filling happens only when both views exist, but the impression has already been
                // sent either way.
                adImage.setEnabled(true);
                adText.setEnabled(true);
                adImage.setImageBitmap(adDetails.getImageBitmap());
                adText.setText(adDetails.getTitle());
            }
        }

        @Override
        public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
            // On failure only the text changes; any earlier adDetails stays usable by
            // freeAppClick.
            if (adText != null)
            {
                adText.setText("Error while loading Native Ad");
            }
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialisation comes before the layout is set and before the native ad is requested.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        setContentView(R.layout.activity_full_bodyboy);

        adImage = findViewById(R.id.imgFreeApp);
        adText = findViewById(R.id.txtFreeApp);
        if (adText != null) {
            adText.setText("Loading Native Ad...");
        }

        //load native ad
        NativeAdPreferences prefs = new NativeAdPreferences()
                .setAdsNumber(1)                // load a single Native Ad
                .setAutoBitmapDownload(true)    // retrieve Images automatically
                .setPrimaryImageSize(4);

        // Load an ad
        nativeAdLoader.loadAd(prefs, adListener);

        fullBodyButton = findViewById(R.id.btnfullbody);

        //buttons actions
        fullBodyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both adHidden and adNotDisplayed open ActivityScan, so the tap always leads on
                // whether or not the interstitial appears; this screen stays underneath on the
                // back stack.
                interstitialAd.showAd(new com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener() {
                    @Override
                    public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                        // When the interstitial ad is hidden - move to the other class
                        startActivity(new Intent(ActivityFullBodyBoy.this, ActivityScan.class));

                    }

                    // These callbacks are left empty because the move to ActivityScan happens only
                    // when the interstitial closes or fails.
                    @Override
                    public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

                    }

                    @Override
                    public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                        // When ad failed to be displayed - move to the other class
                        startActivity(new Intent(ActivityFullBodyBoy.this, ActivityScan.class));
                    }
                });
            }
        });
    }
}
