/*
 * Displays the third result layout and, after a 2.5 second pause, reveals a button that plays a
 * StartApp ad before opening ActivityGender. The SDK is initialized first, then the layout is
 * inflated and the button is looked up and hidden. A Handler task posted on the UI thread later
 * makes the button visible and wires its listener. Navigation is driven by the ad callbacks rather
 * than by the click itself.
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

public class Final3 extends AppCompatActivity {

    //reference of StartAppAd object
    public StartAppAd startAppAd = new StartAppAd(this);
    public Button tryOtherButton;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //initialize the Start App AppID first

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        //now set the content view
        setContentView(R.layout.activity_final3);

        tryOtherButton = findViewById(R.id.btntryother);
        // INVISIBLE keeps the button's space in the layout but blocks touches, and no listener
        // exists yet, so the button is inert until the delayed task runs.
        tryOtherButton.setVisibility(View.INVISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tryOtherButton.setVisibility(View.VISIBLE);
                tryOtherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap calls showAd again on the same StartAppAd, and this activity is
                        // never finished here, so it stays below ActivityGender on the back stack.
                        startAppAd.showAd(new AdDisplayListener() {
                            @Override
                            public void adHidden(Ad ad) {
                                startActivity(new Intent(Final3.this, ActivityGender.class));
                            }

                            @Override
                            public void adNotDisplayed(Ad ad) {
                                startActivity(new Intent(Final3.this, ActivityGender.class));
                            }

                            @Override
                            public void adClicked(Ad ad) {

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
