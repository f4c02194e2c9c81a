/*
 * Shows the activity_final1boy screen with the try-other button hidden at first. A task posted for
 * 2500 ms later makes it visible and attaches its click handler. A click shows an interstitial if
 * one is available and then opens ActivityGender in either case.
 */
package com.ralsalin.bodyscanner;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class Final1Boy extends AppCompatActivity {
    public Button tryOtherButton;
    public StartAppAd interstitialAd = new StartAppAd(this);

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_final1boy);
        tryOtherButton = findViewById(R.id.btntryother);
        // Made invisible first, so the button cannot be seen or pressed until the delayed task
        // makes it visible and adds the listener.
        tryOtherButton.setVisibility(View.INVISIBLE);
        // Posted from the main thread in onCreate, so run executes there after a 2500 millisecond
        // wait and can update the button.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                tryOtherButton.setVisibility(View.VISIBLE);

                tryOtherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ActivityGender opens from adHidden and from adNotDisplayed alike, so the
                        // user always continues after the attempt.
                        interstitialAd.showAd(new AdDisplayListener() {
                            @Override
                            public void adHidden(Ad ad) {
                                startActivity(new Intent(Final1Boy.this, ActivityGender.class));
                            }
                            @Override
                            public void adClicked(Ad ad) {

                            }
                            @Override
                            public void adNotDisplayed(Ad ad) {
                                startActivity(new Intent(Final1Boy.this, ActivityGender.class));
                            }
                            @Override
                            public void adDisplayed(Ad ad) {

                            }
                        });
                    }
                });
            }
        }, 2500);

    }

}
