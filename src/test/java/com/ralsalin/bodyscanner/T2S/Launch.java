/*
 * Starts the launcher against a local AdServer serving the shared catalogue. It waits until the
 * start control shows, then prints how many apps were loaded and the text of each visible TextView
 * on the screen.
 */
package com.ralsalin.bodyscanner.T2S;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.bodyscanner.Screens;

import adservice.AdServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start: the launcher under Robolectric, with the stand-in ad server, printed. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /**
     * Walks the view tree depth first and skips any view that is not VISIBLE, along with its
     * children. Only TextView subclasses, buttons included, print a line; other leaf views print
     * nothing.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; url() then reports the port in use.
        AdServer server = new AdServer(AdServer.CATALOGUE, 0);
        // The app finds the server through the adservice.url system property, so it must be set
        // before the launcher is built.
        System.setProperty("adservice.url", server.url());
        TapToStartActivity launcher = Robolectric.buildActivity(TapToStartActivity.class).setup().get();
        Screens.await(() -> launcher.startButton.getVisibility() == View.VISIBLE);
        // The list is already loaded here, so the server can stop before printing.
        server.stop();
        System.out.println("Cross-promotion list loaded from the stand-in ad server: " + TapToStartActivity.ads.size() + " apps");
        System.out.println(launcher.getClass().getSimpleName() + " shows:");
        print(launcher.getWindow().getDecorView());
    }
}
