/*
 * A lazily created singleton over the private "rate_app" SharedPreferences. It holds the set of
 * rated version strings and the time before which the prompt is held back. getInstance is
 * synchronized, so concurrent first calls still build only one instance. Writes use apply, so they
 * take effect in memory at once and reach disk in the background.
 */
package com.ixrerex.app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The app-rating prompt's state in the "rate_app" file: the app versions the user has rated and
 * the time before which the prompt is not shown again.
 */
public class RateAppPrefs {

    private static final String RATED_VERSIONS_KEY = "rated_versions";
    private static final String NEXT_RATE_TIME_KEY = "next_rate_time";

    private static RateAppPrefs instance;
    private final SharedPreferences prefs;

    private RateAppPrefs(SharedPreferences preferences) {
        this.prefs = preferences;
    }

    public static synchronized RateAppPrefs getInstance(Context context) {
        if (instance == null) {
            // Only the first call's Context is used to open the file, and later calls ignore their
            // argument.
            instance = new RateAppPrefs(context.getSharedPreferences("rate_app", Context.MODE_PRIVATE));
        }
        return instance;
    }

    public Set<String> getRatedVersions() {
        // Wrapped as unmodifiable so that callers cannot change the set the preferences hold.
        return Collections.unmodifiableSet(prefs.getStringSet(RATED_VERSIONS_KEY, Collections.<String>emptySet()));
    }

    /**
     * A version already recorded is kept once.
     */
    public void addRatedVersion(String version) {
        // The stored set is copied before adding, because the set getStringSet returns must not be
        // modified.
        Set<String> versions = new HashSet<>(prefs.getStringSet(RATED_VERSIONS_KEY, Collections.<String>emptySet()));
        versions.add(version);
        prefs.edit().putStringSet(RATED_VERSIONS_KEY, versions).apply();
    }

    /**
     * 0 until a time is set, so the prompt may show at once.
     */
    public long getNextRateTime() {
        return prefs.getLong(NEXT_RATE_TIME_KEY, 0L);
    }

    public void setNextRateTime(long timeMillis) {
        prefs.edit().putLong(NEXT_RATE_TIME_KEY, timeMillis).apply();
    }
}
