/*
 * Checks the scan screens and the screens they end on. Each scan vibrates for 3500 ms and runs a
 * sepia camera preview. The preview starts on surfaceChanged and the camera is released on
 * surfaceDestroyed. About 3500 ms after start, each scan opens its own final screen and finishes.
 * Each final screen shows its try-other control after 2500 ms, and that control leads to
 * ActivityGender.
 */
package com.ralsalin.bodyscanner;

import static com.ralsalin.bodyscanner.Screens.tap;
import static com.ralsalin.bodyscanner.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Test
    public void scanRunsTheSepiaPreviewAndVibration() {
        ActivityResult scan = Robolectric.buildActivity(ActivityResult.class).setup().get();
        // The vibration length is read from the Robolectric vibrator shadow, which records the
        // milliseconds requested.
        assertEquals(3500, shadowOf((Vibrator) scan.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        // The test calls the SurfaceHolder callbacks itself, in the order created, changed,
        // destroyed, to drive the camera.
        scan.surfaceCreated(scan.surfaceHolder);
        Camera camera = scan.camera;
        ShadowCamera shadowCamera = shadowOf(camera);
        assertEquals(90, shadowCamera.getDisplayOrientation());
        // Creating the surface only opens and orients the camera; the preview starts on
        // surfaceChanged.
        assertFalse(shadowCamera.isPreviewing());
        scan.surfaceChanged(scan.surfaceHolder, 0, 480, 800);
        assertTrue(shadowCamera.isPreviewing());
        assertEquals(Camera.Parameters.EFFECT_SEPIA, camera.getParameters().getColorEffect());

        scan.surfaceDestroyed(scan.surfaceHolder);
        assertTrue(shadowCamera.isReleased());
        // After release the activity must also drop its camera reference.
        assertNull(scan.camera);
    }

    @Test
    public void eachScanOpensItsFinalScreenAfter3500Ms() {
        // Each row pairs a scan screen with the final screen it must open.
        Class<?>[][] mapping = {
                {ActivityResult.class, FinalBoy.class}, {ActivityResult1.class, Final1Boy.class},
                {ActivityResult2.class, Final2Boy.class}, {ActivityResult3.class, Final3Boy.class},
                {ActivityResultgirl.class, Final.class}, {ActivityResult1girl.class, Final1.class},
                {ActivityResult2girl.class, Final2.class}, {ActivityResult3girl.class, Final3.class}};
        for (Class<?>[] pair : mapping) {
            // setup() runs animation frames, which moves the clock on
            long created = SystemClock.uptimeMillis();
            Activity scan = Robolectric.buildActivity(pair[0].asSubclass(Activity.class)).setup().get();
            // The clock is idled to 3400 ms after created, not after setup. For example, if setup
            // moved the clock on by 60 ms, this idles for 3340 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 3400 - SystemClock.uptimeMillis()));
            // At 3400 ms nothing has been started yet.
            assertNull(shadowOf(scan).getNextStartedActivity());
            // Another 200 ms reaches 3600 ms, past the 3500 ms delay, so the final screen has been
            // started and the scan is finishing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(pair[1].getName(), target(shadowOf(scan).getNextStartedActivity()));
            assertTrue(scan.isFinishing());
        }
    }

    @Test
    public void finalScreensShowTryOtherAfter2500MsThenOpenGender() {
        Class<?>[] finals = {Final.class, Final1.class, Final2.class, Final3.class,
                FinalBoy.class, Final1Boy.class, Final2Boy.class, Final3Boy.class};
        for (Class<?> screen : finals) {
            Activity result = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            View tryOther = result.findViewById(R.id.btntryother);
            // The try-other control starts INVISIBLE, not GONE, and shows after 2500 ms on the
            // main looper.
            assertEquals(View.INVISIBLE, tryOther.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
            assertEquals(View.VISIBLE, tryOther.getVisibility());
            assertEquals(ActivityGender.class.getName(), target(tap(result, R.id.btntryother)));
        }
        FinalBoy finalBoy = Robolectric.buildActivity(FinalBoy.class).setup().get();
        finalBoy.onBackPressed();
        // Back on FinalBoy must leave the screen open.
        assertFalse(finalBoy.isFinishing());
    }
}
