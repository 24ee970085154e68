/*
 * Sends a throwable to Firebase Crashlytics as a recorded, non-fatal exception report.
 */
package com.ixrerex.app.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Records throwables with Firebase Crashlytics.
 */
public class CrashReporter {

	public static void logException(Throwable exception) {
		FirebaseCrashlytics.getInstance().recordException(exception);
	}
}
