/*
 * Stand-in for the push-notification SDK that MyApplication sets up (not its code): init keeps the
 * settings it is given and registers nothing.
 */
package d.e;

import android.content.Context;

public class g0 {

    public enum m {
        None, InAppAlert, Notification
    }

    /** Settings of one init. */
    public static class f_2 {
        public final Context context;
        public m i;
        public boolean f;
        public boolean h = true;

        public f_2(Context context) {
            this.context = context;
        }

        /** Ends the setup: these settings become the ones in force. */
        public void a() {
            settings = this;
        }
    }

    /** The settings in force, null before an init. */
    public static f_2 settings;

    public static f_2 pending;

    public static f_2 d(Context context) {
        pending = new f_2(context);
        return pending;
    }

    public static f_2 i() {
        return pending;
    }
}
