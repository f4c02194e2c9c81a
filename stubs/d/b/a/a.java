/*
 * Stand-in for the ad manager that the exit screen sets up (not its code): it serves nothing.
 */
package d.b.a;

import android.app.Activity;

public class a {

    /** Told with a message when an ad is closed. */
    public interface d_2 {
        void a(String str);
    }

    public d_2 c;

    public a(Activity activity) {
    }

    /** Shows the next ad: there is none. */
    public void b() {
    }
}
