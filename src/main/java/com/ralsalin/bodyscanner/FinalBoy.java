/*
 * Result screen that blocks the back key and offers one way forward: a button that appears 2500 ms
 * after onCreate and, when tapped, shows a StartApp ad and then opens ActivityGender. The ad SDK
 * is initialized before the layout is set, and the button is wired only inside the delayed task.
 * The empty onBackPressed keeps the user here until that button is used.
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

public class FinalBoy extends AppCompatActivity {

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
        setContentView(R.layout.activity_finalboy);

        // This lookup must follow setContentView, because the id is searched in the inflated
        // layout and would return null before it.
        tryOtherButton = findViewById(R.id.btntryother);
        tryOtherButton.setVisibility(View.INVISIBLE);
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
                                startActivity(new Intent(FinalBoy.this, ActivityGender.class));
                            }

                            @Override
                            public void adNotDisplayed(Ad ad) {
                                startActivity(new Intent(FinalBoy.this, ActivityGender.class));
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

    /**
     * The empty override replaces the default finish, so a system back press leaves this screen in
     * place and the delayed ad button is the in-app way forward.
     */
    @Override
    public void onBackPressed() {
    }
}
