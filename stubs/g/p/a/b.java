/*
 * Stand-in for an outside library that UApp starts under the obfuscated name g.p.a.b and that
 * can't be identified: it is built with the application context and the debug flag and started
 * with k(); nothing reads anything back from it. This stand-in keeps both and starts nothing.
 */
package g.p.a;

import android.content.Context;

public class b {
    private final Context context;
    private final boolean debug;
    private boolean started;

    public b(Context context, boolean debug) {
        this.context = context;
        this.debug = debug;
    }

    public void k() {
        started = true;
    }
}
