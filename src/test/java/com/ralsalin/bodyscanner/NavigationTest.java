/*
 * Checks the tap and back routes between the start, gender, full-body and scan screens. Each
 * screen is built through its full lifecycle, a control is tapped, and the class of the next
 * started activity is compared. Back presses must start the parent screen with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.ralsalin.bodyscanner;

import static com.ralsalin.bodyscanner.Screens.tap;
import static com.ralsalin.bodyscanner.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * setup() runs the whole lifecycle up to resume, so the views and click handlers exist before
     * a test taps anything.
     */
    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Back must start the expected screen rather than finish. Masking the flags keeps only the
     * CLEAR_TOP bit, so any other flags on the intent do not affect the check.
     */
    static void assertBack(Activity activity, Class<?> expected) {
        activity.onBackPressed();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), target(intent));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void startAndGenderLeadToTheFullBodyScreens() {
        // tap takes the next started intent from the shadow, so each check sees only the intent
        // its own tap started.
        assertEquals(ActivityGender.class.getName(), target(tap(open(ActivityStart.class), R.id.btnstart)));
        ActivityGender gender = open(ActivityGender.class);
        assertEquals(ActivityFullBodyBoy.class.getName(), target(tap(gender, R.id.btnmale)));
        assertEquals(ActivityFullBody.class.getName(), target(tap(gender, R.id.btnfemale)));
        assertBack(gender, ActivityStart.class);
    }

    @Test
    public void fullBodyScreensLeadToTheirScanScreens() {
        ActivityFullBody girl = open(ActivityFullBody.class);
        ActivityFullBodyBoy boy = open(ActivityFullBodyBoy.class);
        assertEquals(ActivityScangirl.class.getName(), target(tap(girl, R.id.btnfullbody)));
        assertEquals(ActivityScan.class.getName(), target(tap(boy, R.id.btnfullbody)));
        // The girl and boy full-body screens both lead back to ActivityGender.
        assertBack(girl, ActivityGender.class);
        assertBack(boy, ActivityGender.class);
    }

    @Test
    public void scanButtonsOpenTheirResultScreens() {
        // These three arrays run in parallel: index i pairs a button with its boy and girl result
        // screens. For example, i = 2 pairs scanfullback with ActivityResult2 and
        // ActivityResult2girl.
        int[] buttons = {R.id.btnscan, R.id.scanfullfront, R.id.scanfullback, R.id.scanlowerfront};
        Class<?>[] boy = {ActivityResult.class, ActivityResult1.class, ActivityResult2.class, ActivityResult3.class};
        Class<?>[] girl = {ActivityResultgirl.class, ActivityResult1girl.class, ActivityResult2girl.class, ActivityResult3girl.class};
        ActivityScan scan = open(ActivityScan.class);
        ActivityScangirl scanGirl = open(ActivityScangirl.class);
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(boy[i].getName(), target(tap(scan, buttons[i])));
            assertEquals(girl[i].getName(), target(tap(scanGirl, buttons[i])));
        }
        // Both scan screens, the boy's included, are expected to lead back to ActivityFullBody.
        assertBack(scan, ActivityFullBody.class);
        assertBack(scanGirl, ActivityFullBody.class);
    }
}
