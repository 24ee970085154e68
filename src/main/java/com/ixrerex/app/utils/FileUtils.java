/*
 * Returns the directory from Context.getCacheDir to callers that store cache files, and makes it
 * first if it has gone missing.
 */
package com.ixrerex.app.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its network and Rx caches.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The app's private cache directory, created when missing.
     */
    public static File getCacheDirectory(Context context) {
        File directory = context.getCacheDir();
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }
}
