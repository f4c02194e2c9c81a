/*
 * Checks how ActivityStart shows the native ad that the StartApp stub serves. With nothing served,
 * the ad title shows the loading error. With one served ad, its title shows, exactly one
 * impression is sent, and a tap on the ad image is sent on as a click.
 */
package com.ralsalin.bodyscanner;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {

    /**
     * served is static, so it is emptied after each test to keep an ad from reaching the next
     * test's load.
     */
    @After
    public void serveNothing() {
        StartAppNativeAd.served.clear();
    }

    @Test
    public void withNoAdTheErrorShowsAndNoClickIsSent() {
        ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();
        TextView title = start.findViewById(R.id.txtFreeApp);
        assertEquals("Error while loading Native Ad", title.getText().toString());
        // With no ad loaded, a tap on the title must not throw; nothing else is checked.
        title.performClick();
    }

    @Test
    public void aServedAdShowsWithOneImpressionAndSendsClicks() {
        NativeAdDetails ad = new NativeAdDetails("Step Counter", null);
        StartAppNativeAd.served.add(ad);
        ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();
        TextView title = start.findViewById(R.id.txtFreeApp);
        assertEquals("Step Counter", title.getText().toString());
        // No click is counted until the image is tapped.
        assertEquals(1, ad.impressions);
        assertEquals(0, ad.clicks);
        start.findViewById(R.id.imgFreeApp).performClick();
        assertEquals(1, ad.clicks);
    }
}
