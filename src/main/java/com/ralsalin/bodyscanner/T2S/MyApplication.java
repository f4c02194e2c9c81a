/*
 * Application class that installs MultiDex, runs a startup setup call and fetches the promoted-app
 * list for TapToStartActivity. setAdListener stores a listener and starts fetchAds at once;
 * fetchAds posts this app's package name to the ad service, and each callback reads adListener
 * when it fires. When "success" is 1, each entry of "data" becomes an AdItem and the finished list
 * replaces adList before onAdsLoaded is called. When a listener is set, any failure, retry, other
 * flag value or parse error calls TapToStartActivity.showPrivacyPolicy instead.
 */
package com.ralsalin.bodyscanner.T2S;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDex;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import d.e.g0;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {


    /**
     * One client per Application, shared by every fetch.
     */
    public AsyncHttpClient httpClient = new AsyncHttpClient();
    /**
     * Static; each successful fetch replaces it with the entries it read, and a fetch that fails
     * leaves it as it was.
     */
    public static ArrayList<AdItem> adList = new ArrayList<>();
    /**
     * Last "success" value read; a response without that key throws before this field changes.
     */
    public int successFlag;
    /**
     * Must be a TapToStartActivity.TapToStartListener, because every callback casts it to that
     * type and any other implementation fails with ClassCastException.
     */
    public AdsLoadListener adListener;

    /**
     * An empty marker type; the callbacks rely on the concrete listener class instead.
     */
    public interface AdsLoadListener {
    }

    public void setAdListener(AdsLoadListener listener) {
        this.adListener = listener;
        // Setting the field before fetching lets the asynchronous callbacks find the listener;
        // calling fetchAds alone still fetches but notifies nobody.
        fetchAds();
    }


    public void fetchAds() {

        // When the system property adservice.url is set, it overrides the default endpoint.
        String url = System.getProperty("adservice.url", "https://ads.example/localadservice/getalladsnew.php");

        RequestParams params = new RequestParams();
        params.put("packagename", getApplicationContext().getPackageName());


        httpClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
                if (adListener != null) {
                    TapToStartActivity.showPrivacyPolicy(((TapToStartActivity.TapToStartListener) adListener).tapToStartActivity);
                }
            }

            @Override
            public void onRetry(int retryNo) {
                // Each retry calls showPrivacyPolicy as well, so one request can trigger it once
                // per retry and again if it finally fails.
                super.onRetry(retryNo);
                if (adListener != null) {
                    TapToStartActivity.showPrivacyPolicy(((TapToStartActivity.TapToStartListener) adListener).tapToStartActivity);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
                super.onFailure(statusCode, headers, error, response);
                if (adListener != null) {
                    TapToStartActivity.showPrivacyPolicy(((TapToStartActivity.TapToStartListener) adListener).tapToStartActivity);
                }
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                try {
                    successFlag = response.getInt("success");

                    // Any "success" value other than 1 takes the failure path.
                    if (successFlag != 1) {
                        if (adListener != null) {
                            TapToStartActivity.showPrivacyPolicy(((TapToStartActivity.TapToStartListener) adListener).tapToStartActivity);
                        }
                        return;
                    }

                    JSONArray jsonArray = response.getJSONArray("data");
                    ArrayList<AdItem> loaded = new ArrayList<>();

                    // getString throws JSONException when a key is missing, which ends the loop.
                    // adList keeps its earlier entries, and the listener gets the failure path
                    // instead of onAdsLoaded.
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject adJson = jsonArray.getJSONObject(i);

                        // A fresh Random per entry gives a rating in [4.0, 5.0); a nextDouble() of
                        // 0.37 gives 4.37. No rating is read from the response.
                        double rating = 4.0 + 1.0 * new Random().nextDouble();
                        String appName = adJson.getString("app_name");
                        String packageName = adJson.getString("package_name");
                        String iconUrl = adJson.getString("app_icon");
                        String privacyPolicy = adJson.getString("privacypolicy");
                        String moreApps = adJson.getString("moreapps");
                        // These four values are read and discarded, which makes each key
                        // mandatory: a missing one throws and sends the whole response down the
                        // failure path.
                        adJson.getString("admob_inter");
                        adJson.getString("admob_banner");
                        adJson.getString("admob_native");
                        adJson.getString("admob_appid");
                        AdItem adItem = new AdItem();

                        adItem.appName = appName;
                        adItem.packageName = packageName;
                        adItem.iconUrl = iconUrl;
                        adItem.privacyPolicy = privacyPolicy;
                        adItem.moreApps = moreApps;

                        adItem.rating = (float) rating;

                        loaded.add(adItem);
                    }
                    // adList changes only once, after every entry has been parsed; an empty "data"
                    // array gives an empty list and still reports onAdsLoaded.
                    adList = loaded;
                    if (adListener != null)
                        ((TapToStartActivity.TapToStartListener) adListener).onAdsLoaded();

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (adListener != null) {
                        TapToStartActivity.showPrivacyPolicy(((TapToStartActivity.TapToStartListener) adListener).tapToStartActivity);
                    }

                }
            }


        });

    }

    /**
     * Holds one promoted app. The name, package and icon default to empty strings, while
     * privacyPolicy and moreApps stay null until fetchAds sets them.
     */
    public static class AdItem {

        public String appName = "";
        public String packageName = "";
        public String iconUrl = "";
        public float rating;

        public String privacyPolicy;
        public String moreApps;

        public String getAppName() {
            return appName;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs after super.attachBaseContext, as the library requires, so classes
        // in secondary dex files can load before onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Any exception from this setup is swallowed, so the application still starts.
        try {
            g0.f_2 lC = g0.d(this);
            lC.i = g0.m.Notification;
            g0.i().h = false;
            lC.f = true;
            lC.a();
        } catch (Exception e) {
        }
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
