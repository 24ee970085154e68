package app.config;

import android.content.Context;

import app.auth.di.ActivityInjector;
import app.auth.di.ServiceModuleImpl;
import app.common.core.auth.di.component.AuthComponent;
import app.di.NetworkModule;
import app.di.StorageModule;
import app.di.component.ApplicationComponent;
import app.di.component.ApplicationDependencies;
import app.di.component.FeatureComponent;
import app.di.component.FeatureDependencies;
import app.di.factory.FeatureModule;

import com.ixrerex.app.UApp;

import logging.LoggingInterceptor;

/**
 * Compile-time constants: javac inlines them into callers, so changing one means recompiling every
 * class that reads it.
 */
public final class AppConfig {
  public static final String APPLICATION_ID = "com.welravel.app";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  private static AuthComponent authComponent;

  /**
   * The business part's graph, built on first use with the application's context: storage
   * (ApplicationComponent), network (ServiceModuleImpl), the interactors (FeatureComponent) and the
   * presenters' component (ActivityInjector) on top of them. Every presenter gets this one instance.
   */
  public static synchronized AuthComponent authComponent() {
    if (authComponent == null) {
      Context appContext = UApp.getAppContext();
      ApplicationDependencies application = ApplicationComponent.builder()
          .setAppModule(new StorageModule(appContext))
          .build();
      app.auth.di.AuthComponent network = ServiceModuleImpl.builder()
          .setNetworkModule(new NetworkModule(appContext))
          .build();
      FeatureDependencies feature = FeatureComponent.builder()
          .featureModule(new FeatureModule())
          .setServiceModule(network)
          .setDependencies(application)
          .build();
      authComponent = ActivityInjector.builder().setFeatureDependencies(feature).build();
    }
    return authComponent;
  }

  /** Stage builds call the stage server; this build is a release one. */
  public static boolean isStage() {
    return false;
  }

  public static boolean isDebug() {
    return DEBUG;
  }

  /** Debug builds log every business call with its headers; release builds log nothing. */
  public static LoggingInterceptor.Level getLogLevel() {
    return DEBUG ? LoggingInterceptor.Level.HEADERS : LoggingInterceptor.Level.NONE;
  }

  public static Context appContext() {
    return UApp.getAppContext();
  }

  public static Context getAppContext() {
    return appContext();
  }
}
