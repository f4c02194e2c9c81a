package com.ralsalin.bodyscanner.T2S;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralsalin.bodyscanner.ActivityStart;
import com.ralsalin.bodyscanner.R;

import java.util.ArrayList;

/**
 * Launcher. It fetches the cross-promotion list through MyApplication; once the fetch has ended,
 * well or not, the privacy-policy notice and the start control show. Back opens the exit screen.
 */
public class TapToStartActivity extends Activity {

    /**
     * The loaded cross-promotion list, null until a fetch succeeds.
     */
    public static ArrayList<MyApplication.AdItem> ads;

    public View privacyPolicy;
    public View startButton;

    public static class TapToStartListener implements MyApplication.AdsLoadListener {

        public TapToStartActivity tapToStartActivity;

        public TapToStartListener(TapToStartActivity activity) {
            tapToStartActivity = activity;
        }

        public void onAdsLoaded() {
            ads = MyApplication.adList;
            showPrivacyPolicy(tapToStartActivity);
        }
    }

    public static void showPrivacyPolicy(TapToStartActivity activity) {
        activity.privacyPolicy.setVisibility(View.VISIBLE);
        activity.startButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tap_to_start);
        privacyPolicy = findViewById(R.id.privacy_policy);
        startButton = findViewById(R.id.btn_tap_to_start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TapToStartActivity.this, ActivityStart.class));
            }
        });
        ((MyApplication) getApplication()).setAdListener(new TapToStartListener(this));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, AdViewExitActivity.class));
    }
}
