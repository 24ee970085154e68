/*
 * Provides RateAppPrefs by resolving the Application and passing it to
 * CoreModule.provideRateAppPrefs, failing with a NullPointerException on a null result.
 * ServiceNineFactory takes a RateAppPrefs as one of its inputs, so this binding sits upstream of
 * RateView.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;

import com.ixrerex.app.storage.RateAppPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceEightFactory implements Factory<RateAppPrefs> {
  private final CoreModule module;

  private final Provider<Application> applicationProvider;

  public ServiceEightFactory(CoreModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RateAppPrefs get() {
    // The Application is fetched on each call before the module is invoked; no RateAppPrefs is
    // held by the factory.
    return proxyProvideServiceEight(module, applicationProvider.get());
  }

  public static com.ixrerex.app.core.di.factory.ServiceEightFactory create(CoreModule module,
      Provider<Application> applicationProvider) {
    return new ServiceEightFactory(module, applicationProvider);
  }

  public static RateAppPrefs proxyProvideServiceEight(CoreModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideRateAppPrefs(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
