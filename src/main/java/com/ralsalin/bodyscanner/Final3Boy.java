/*
 * Shows the third result variant of its group: the layout's button is hidden, revealed 2500 ms
 * after onCreate, and then plays a StartApp ad on each tap. The SDK init must come before
 * setContentView, and the button lookup must come after it. Closing the ad or failing to show one
 * both lead to ActivityGender.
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

public class Final3Boy extends AppCompatActivity {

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
        setContentView(R.layout.activity_final3boy);

        tryOtherButton = findViewById(R.id.btntryother);
        tryOtherButton.setVisibility(View.INVISIBLE);
        new Handler().postDelayed(new Runnable() {
            @SuppressLint("WrongConstant")
            @Override
            public void run() {
                tryOtherButton.setVisibility(View.VISIBLE);
                tryOtherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only adHidden and adNotDisplayed start ActivityGender, and the other two
                        // callbacks do nothing, so a tap alone never navigates.
                        startAppAd.showAd(new AdDisplayListener() {
                            @Override
                            public void adHidden(Ad ad) {
                                // The explicit Intent names ActivityGender, the screen that every
                                // result activity in this group opens after its ad.
                                startActivity(new Intent(Final3Boy.this, ActivityGender.class));
                            }

                            @Override
                            public void adNotDisplayed(Ad ad) {
                                startActivity(new Intent(Final3Boy.this, ActivityGender.class));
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
