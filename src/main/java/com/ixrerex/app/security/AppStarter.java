package com.ixrerex.app.security;

import android.app.Application;

public class AppStarter {

    public static void start(Application application) {
    }
}
