/*
 * Provides RateView from CoreModule.provideRateView, which takes a SessionStore and a
 * RateAppPrefs. get() resolves the SessionStore first and the RateAppPrefs second, so a failure in
 * the first stops the second from being built; the result is then null-checked.
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.RateView;
import com.ixrerex.app.storage.RateAppPrefs;
import com.ixrerex.app.storage.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceNineFactory implements Factory<RateView> {
  private final CoreModule module;

  private final Provider<SessionStore> configProvider;

  /**
   * Source of RateAppPrefs, the type that ServiceEightFactory produces.
   */
  private final Provider<RateAppPrefs> helperProvider;

  public ServiceNineFactory(CoreModule module, Provider<SessionStore> configProvider,
      Provider<RateAppPrefs> helperProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public RateView get() {
    return proxyProvideServiceNine(module, configProvider.get(), helperProvider.get());
  }

  public static com.ixrerex.app.core.di.factory.ServiceNineFactory create(CoreModule module,
      Provider<SessionStore> configProvider, Provider<RateAppPrefs> helperProvider) {
    return new ServiceNineFactory(module, configProvider, helperProvider);
  }

  /**
   * Parameter order matches provideRateView: session store first, then rating prefs.
   */
  public static RateView proxyProvideServiceNine(CoreModule instance, SessionStore uPrefs,
      RateAppPrefs rateAppPrefs) {
    return Preconditions.checkNotNull(instance.provideRateView(uPrefs, rateAppPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
