/*
 * Checks the launcher and the exit screen against a local AdServer. A good catalogue must fill
 * MyApplication.adList and TapToStartActivity.ads with the same list and reveal the privacy notice
 * and the start control. Failed or empty fetches must still reveal the start control. The exit
 * screen must list the ads, open a tapped app's store page, and ask before leaving. Each test
 * starts its own server through launch, and the static lists are reset before each test.
 */
package com.ralsalin.bodyscanner.T2S;

import static com.ralsalin.bodyscanner.Screens.await;
import static com.ralsalin.bodyscanner.Screens.tap;
import static com.ralsalin.bodyscanner.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralsalin.bodyscanner.ActivityStart;
import com.ralsalin.bodyscanner.R;

import adservice.AdServer;
import d.e.g0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TapToStartTest {

    AdServer server;

    @Before
    public void noAdsYet() {
        // Both lists are static and outlive a test, so they are emptied before each one to keep a
        // previous load from passing a check.
        MyApplication.adList.clear();
        TapToStartActivity.ads = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the launcher against the stand-in ad server serving the given catalogue. */
    TapToStartActivity launch(String catalogue) throws Exception {
        // Port 0 lets the system pick a free port, so tests do not depend on a fixed one.
        server = new AdServer(catalogue, 0);
        System.setProperty("adservice.url", server.url());
        return Robolectric.buildActivity(TapToStartActivity.class).setup().get();
    }

    /**
     * Collects app names in list order, to compare the whole list against one string.
     */
    static ArrayList<String> names() {
        ArrayList<String> names = new ArrayList<>();
        for (MyApplication.AdItem ad : MyApplication.adList) {
            names.add(ad.appName);
        }
        return names;
    }

    @Test
    public void launcherLoadsTheListThenStartsAndExits() throws Exception {
        TapToStartActivity launcher = launch(AdServer.CATALOGUE);
        assertEquals(g0.m.Notification, g0.settings.i);
        // The fetch ends on its own timing, so the test waits for ads to be set rather than
        // checking at once.
        await(() -> TapToStartActivity.ads != null);
        assertEquals("[Step Counter, Water Reminder, BMI Calculator]", names().toString());
        // The launcher keeps the same list object as MyApplication, not a copy.
        assertSame(MyApplication.adList, TapToStartActivity.ads);
        assertEquals(View.VISIBLE, launcher.privacyPolicy.getVisibility());
        assertEquals(View.VISIBLE, launcher.startButton.getVisibility());
        assertEquals(ActivityStart.class.getName(), target(tap(launcher, R.id.btn_tap_to_start)));
        launcher.onBackPressed();
        assertEquals(AdViewExitActivity.class.getName(), target(shadowOf(launcher).getNextStartedActivity()));
    }

    @Test
    public void failedFetchesStillRevealTheStartControl() throws Exception {
        // Whatever the reason this fetch fails, the start control must still appear and adList
        // must stay empty.
        TapToStartActivity launcher = launch("stubs/adservice/none.json");
        await(() -> launcher.startButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, launcher.startButton.getVisibility());
        assertTrue(MyApplication.adList.isEmpty());
        // Stopped here because the next launch replaces server, and @After would stop only the
        // last one.
        server.stop();

        TapToStartActivity second = launch("src/test/resources/missing_key.json");
        await(() -> second.startButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, second.startButton.getVisibility());
        assertTrue(MyApplication.adList.isEmpty());
        // ads stays null when the fetch fails.
        assertNull(TapToStartActivity.ads);
        server.stop();

        // success 0: the server has no app to offer but the asking one
        TapToStartActivity third = launch("src/test/resources/own_app_only.json");
        await(() -> third.startButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, third.startButton.getVisibility());
        // A fetch answered with success 0 also leaves ads null.
        assertNull(TapToStartActivity.ads);
    }

    @Test
    public void exitScreenListsTheAdsOpensStoresAndAsksBeforeLeaving() throws Exception {
        launch(AdServer.CATALOGUE);
        await(() -> TapToStartActivity.ads != null);
        AdViewExitActivity exit = Robolectric.buildActivity(AdViewExitActivity.class).setup().get();
        // The RecyclerView binds its rows asynchronously, so the test waits for all three
        // catalogue apps to be laid out.
        await(() -> exit.adRecyclerView.getChildCount() == 3);
        View first = exit.adRecyclerView.getChildAt(0);
        assertEquals("Step Counter", ((TextView) first.findViewById(R.id.ad_name)).getText().toString());
        float rating = Float.parseFloat(((TextView) first.findViewById(R.id.ad_rating)).getText().toString());
        // Only the rating's range is checked, after parsing it as a float.
        assertTrue(rating >= 4 && rating < 5);

        // Row 1 is the second catalogue app, so its tap must open the market details page for that
        // app's package.
        exit.adRecyclerView.getChildAt(1).performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals("market://details?id=com.example.waterreminder", store.getData().toString());

        // Back on the exit screen opens a dialog rather than leaving. Its no button starts the
        // launcher again.
        exit.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.exit_no).performClick();
        assertEquals(TapToStartActivity.class.getName(), target(shadowOf(exit).getNextStartedActivity()));
        // A second back opens a new dialog; its yes button finishes the exit screen.
        exit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes).performClick();
        assertTrue(exit.isFinishing());
    }
}
