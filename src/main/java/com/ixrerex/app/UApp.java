/*
 * Application subclass that starts the app. In onCreate it stores itself as the static instance
 * and tracks the current activity through lifecycle callbacks. It also sets up analytics, the push
 * token, Realm, the dependency component, TrustKit pinning reports and ThreeTen time-zone data.
 * Static accessors share the instance, component, push token and a root check with the rest of the
 * app, so anything that calls them before onCreate sees null. getContext returns the tracked
 * activity rather than the application.
 */
package com.ixrerex.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.scottyab.rootbeer.RootBeer;
import com.ixrerex.app.core.FirebaseTokenHolder;
import com.ixrerex.app.core.PushHelper;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.di.component.DaggerAppComponent;
import com.ixrerex.app.core.di.factory.AppProvidersModule;
import com.ixrerex.app.core.di.factory.ClientConfig;
import com.ixrerex.app.core.di.factory.NetworkModule;
import com.ixrerex.app.core.network.SecureClientConfigurator;
import com.ixrerex.app.push.PushRegistrar;
import com.ixrerex.app.security.AppStarter;
import com.ixrerex.app.utils.DeviceInfo;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class UApp extends MultiDexApplication implements ContextProvider {
    private FirebaseAnalytics firebaseAnalytics;
    private static GoogleAnalytics analytics;
    private static Tracker tracker;
    /**
     * Filled later by a Firebase success listener, so it stays null until that listener runs.
     */
    private static String pushToken;
    private static AppComponent appComponent;
    private static UApp instance;
    private int activityCount = 0;
    /**
     * Written by the lifecycle callbacks and read through getContext and isSessionActive; being
     * volatile makes the latest write visible to other threads.
     */
    private volatile Context currentActivity;

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static UApp getInstance() {
        return instance;
    }

    public static UApp instance() {
        return instance;
    }

    public static String getPushToken() {
        String res = pushToken;
        // Callers get an empty string, never null, until the token listener has run.
        return res == null ? "" : res;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static boolean isDeviceRooted() {
        RootBeer rootBeer = new RootBeer(getAppContext());
        // Any one check that returns true marks the device as rooted, and the || stops at the
        // first true check. It needs getAppContext, so it only works after onCreate has set
        // instance.
        return rootBeer.checkForRootNative()
                || rootBeer.detectRootManagementApps()
                || rootBeer.checkSuExists()
                || rootBeer.checkForBinary("su")
                || rootBeer.checkForRWPaths()
                || rootBeer.detectTestKeys();
    }

    public static void logDebug(String msg) {
        logTagged("APPDEBUG", msg);
    }

    public static void log(String msg) {
        logDebug(msg);
    }

    public static void log(String tag, String msg) {
        logTagged(tag, msg);
    }

    /**
     * True while one of the app's activities is current (created, started or resumed and not yet
     * destroyed).
     */
    public boolean isSessionActive() {
        return currentActivity != null;
    }

    private void registerActivityCallbacks() {
        // Every created, started or resumed activity becomes current; paused, stopped and
        // save-state events change nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears only when the destroyed activity is still the current one. For example, A
                // starts B: B's create sets current to B, and A's later destroy leaves B in place.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    public static void updateSecurityProvider(Activity activity, Fragment fragment) {
        try {
            // Updates the platform security provider through Google Play services if needed.
            ProviderInstaller.installIfNeeded(activity);
        } catch (GooglePlayServicesRepairableException repairableException) {
            // A repairable failure shows the Play services error dialog with request code 0 and a
            // cancel listener that does nothing; an unavailable Play services is only logged.
            GooglePlayServicesUtil.showErrorDialogFragment(
                    repairableException.getConnectionStatusCode(), activity, fragment, 0, dialog -> {
                    });
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e("SecurityException", "Google Play Services not available.");
        }
    }

    @Override
    public Context getContext() {
        // Returns the tracked activity, not the application, so the result is null when no
        // activity is current.
        return currentActivity;
    }

    public void initAppComponent() {
        final ClientConfig.Builder builder = ClientConfig.builder();
        // SecureClientConfigurator gets the builder before build() is called, so whatever it sets
        // ends up in the ClientConfig handed to the component.
        new SecureClientConfigurator().configure(this, builder);
        // The component is replaced on every call, and static getAppComponent then returns the
        // newest one.
        appComponent = DaggerAppComponent.builder()
                .e(new AppProvidersModule(instance))
                .g(new NetworkModule())
                .h(builder.build())
                .f();
    }

    public synchronized Tracker getTracker() {
        // Created lazily, once, and shared through a static field. The method is synchronized so
        // that two threads cannot both create a tracker, and it needs analytics, which onCreate
        // sets.
        if (tracker == null) {
            tracker = analytics.newTracker(R.xml.global_tracker);
        }
        return tracker;
    }

    public boolean isSingleActivity() {
        return activityCount == 1;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate and all later steps, because getAppContext, isDeviceRooted and
        // initAppComponent read instance.
        instance = this;
        super.onCreate();
        // Registered early so the first activity's lifecycle events are seen.
        registerActivityCallbacks();
        DeviceInfo.getDeviceId(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        analytics = GoogleAnalytics.getInstance(this);
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        // Asynchronous: getPushToken returns an empty string until this success callback runs, and
        // a failure leaves the token unset.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(token -> {
            pushToken = token.getToken();
        });
        FirebaseTokenHolder.refreshPushToken();
        PushHelper.requestGmsToken(this);
        Realm.init(this);
        // With deleteRealmIfMigrationNeeded, a schema change deletes the local database instead of
        // migrating it; Realm.init must run before this line.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().schemaVersion(1).build());
        // Runs after Realm is ready and instance is set; PushRegistrar and AppStarter follow and
        // may rely on the component.
        initAppComponent();
        PushRegistrar.e(this);
        AppStarter.start(this);
        // Sets up TrustKit from the network security configuration; the receiver registered next
        // gets its validation reports.
        com.datatheorem.android.trustkit.TrustKit.initializeWithNetworkSecurityConfiguration(this);
        // TrustKit sends its validation reports through LocalBroadcastManager, not the system
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(
                new com.ixrerex.app.api.PinningFailureReportBroadcastReceiver(),
                new android.content.IntentFilter(com.datatheorem.android.trustkit.reporting.BackgroundReporter.REPORT_VALIDATION_EVENT));
        // Loads the time-zone data used by the ThreeTen backport.
        com.jakewharton.threetenabp.AndroidThreeTen.init(this);
        new g.p.a.b(this, BuildConfig.DEBUG).k();
    }

    public void logEvent(String eventId, Bundle params) {
        // Events are dropped if called before onCreate set firebaseAnalytics, or if eventId is
        // null.
        if (firebaseAnalytics != null && eventId != null) {
            firebaseAnalytics.logEvent(eventId, params);
        }
    }

    public void logEventWithParam(String eventId, String paramName, String paramData) {
        // For example, ("purchase", "item", "card") logs event purchase with a one-entry bundle in
        // which item maps to card.
        Bundle params = new Bundle();
        params.putString(paramName, paramData);
        logEvent(eventId, params);
    }

    /**
     * Both log overloads and logDebug end here; logDebug passes the tag APPDEBUG.
     */
    public static void logTagged(String tag, String msg) {
    }
}
