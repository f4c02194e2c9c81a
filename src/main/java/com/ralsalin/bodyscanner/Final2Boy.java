/*
 * Shows a result screen whose only button stays hidden for 2500 ms, then lets a tap play a
 * StartApp ad and move on to ActivityGender. onCreate initializes the ad SDK before inflating the
 * layout, hides the button, and posts a delayed task. That task reveals the button and attaches
 * its click listener, so no tap can reach it earlier. The ad-closed and ad-not-shown callbacks
 * both start the same activity, so the flow continues whether or not an ad appears.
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

public class Final2Boy extends AppCompatActivity {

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
        setContentView(R.layout.activity_final2boy);
        tryOtherButton = findViewById(R.id.btntryother);
        tryOtherButton.setVisibility(View.INVISIBLE);
        // Handler() with no Looper binds to the calling thread's looper, which is the UI thread
        // here, so run() may change views directly.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tryOtherButton.setVisibility(View.VISIBLE);
                tryOtherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAppAd.showAd(new AdDisplayListener() {
                            @Override
                            public void adHidden(Ad ad) {
                                startActivity(new Intent(Final2Boy.this, ActivityGender.class));
                            }

                            @Override
                            public void adNotDisplayed(Ad ad) {
                                startActivity(new Intent(Final2Boy.this, ActivityGender.class));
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
