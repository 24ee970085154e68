/*
 * Stands in for g.p.a.b, a library class referenced only under its obfuscated name (UApp:
 * new g.p.a.b(context, BuildConfig.DEBUG).k() in Application.onCreate). Its library could not be
 * identified (shared/maps/obfuscated-names.md section 5), so nothing of it can be had: the
 * stand-in keeps the context and the debug flag, and starting it does nothing.
 */
package g.p.a;

import android.content.Context;

public class b {
    private final Context context;
    private final boolean debug;

    public b(Context context, boolean debug) {
        this.context = context;
        this.debug = debug;
    }

    /** Starts the library; the unidentified library's work is not available here. */
    public void k() {
    }
}
