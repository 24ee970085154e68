/*
 * Splash screen that chooses where the app starts. A root check comes first, then a check for
 * cached user data, and it then closes itself.
 */
package com.ixrerex.app;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welravel.app.ui.autentificate.LoginActivityMsb;
import com.ixrerex.app.core.BaseActivity;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.login.root.RootActivityKt;
import com.ixrerex.app.ui.login.start.StartActivityKt;

public class SplashActivity extends BaseActivity {

    @javax.inject.Inject
    UserRepository sessionManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        UApp.getAppComponent().q0(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initLayout() {
        // A rooted device always goes to the root screen, even when cached user data exists.
        if (UApp.isDeviceRooted()) {
            RootActivityKt.Launcher.start(this);
        } else if (sessionManager.hasCachedData()) {
            // Cached data from UserRepository sends the user to the login screen instead of the
            // start screen.
            LoginActivityMsb.Companion.start(this);
        } else {
            StartActivityKt.Companion.start(this );
        }
        // Finishing here keeps the splash screen out of the back stack whichever branch ran.
        finish();
    }
}
