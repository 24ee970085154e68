// Stand-in for Google Analytics for Android (com.google.android.gms:play-services-analytics; the
// served 17.0.0 lacks these classes and its -impl is not served). There is no analytics backend
// here: trackers write their hits to the device log.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    /** The tracker's configuration is the given XML resource, as in the real library. */
    public Tracker newTracker(int configResId) {
        return new Tracker(context, configResId);
    }
}
