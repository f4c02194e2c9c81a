/*
 * Stand-in for the ad manager that the exit screen sets up (not its code): it serves nothing.
 */
package d.b.a;

import android.content.Context;

import java.util.ArrayList;

public class d_2 {

    /** Told when a list of ads has loaded (a(list)) or failed (a(message), b(message)). */
    public interface b_2 {
        void a(ArrayList<e_2> list);

        void a(String s);

        void b(String s);
    }

    public b_2 l;

    public d_2(Context context) {
    }
}
