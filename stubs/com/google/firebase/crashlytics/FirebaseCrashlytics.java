// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry
// here serves. There is no crash backend here: a recorded exception is written to the device log as
// a report carrying the user id, the custom keys and the latest log lines, as the real report would.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    /**
     * This keeps the latest 64 lines, whereas the real SDK caps its log by size (64 KB).
     */
    private static final int MAX_LOG_LINES = 64;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final ArrayDeque<String> logLines = new ArrayDeque<>();
    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        Log.w(TAG, "Non-fatal report: user=" + userId + ", keys=" + customKeys
                + ", log=" + logLines, throwable);
    }

    /** Only the latest lines are kept, to go with the next report. */
    public synchronized void log(String message) {
        logLines.addLast(String.valueOf(message));
        if (logLines.size() > MAX_LOG_LINES) {
            logLines.removeFirst();
        }
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(String key, String value) {
        // Keys are unlimited here; the real SDK keeps at most 64 custom keys.
        customKeys.put(key, value);
    }
}
