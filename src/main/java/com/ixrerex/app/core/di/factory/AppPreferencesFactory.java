/*
 * Supplies the UserPrefs binding. get() takes the Application from its provider and hands it to
 * AppProvidersModule.provideNetworkHelper through the static provideAppPreferences, which throws a
 * NullPointerException if that method returns null.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;

import com.ixrerex.app.storage.UserPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Factory<UserPrefs>{
  private final AppProvidersModule module;

  private final Provider<Application> applicationProvider;

  public AppPreferencesFactory(AppProvidersModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static AppPreferencesFactory create(AppProvidersModule module,
      Provider<Application> applicationProvider) {
    return new AppPreferencesFactory(module, applicationProvider);
  }

  public static UserPrefs provideAppPreferences(AppProvidersModule instance,
      Application application) {
    // The module method called here is provideNetworkHelper; provideAppPreferences only adds the
    // null check around it.
    return Preconditions.checkNotNull(instance.provideNetworkHelper(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
public UserPrefs get() {
  return provideAppPreferences(module, applicationProvider.get());
}
}
