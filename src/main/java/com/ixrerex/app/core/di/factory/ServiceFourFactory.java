/*
 * Provides LoginRepository by resolving a SessionStore and handing it to
 * CoreModule.provideLoginRepository, then null-checking the result. The SessionStore is taken from
 * configProvider on each get(), so the repository receives whichever SessionStore that provider
 * returns at that moment.
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.LoginRepository;
import com.ixrerex.app.storage.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFourFactory implements Factory<LoginRepository> {
  private final CoreModule module;

  private final Provider<SessionStore> configProvider;

  public ServiceFourFactory(CoreModule module, Provider<SessionStore> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public LoginRepository get() {
    return proxyProvideServiceFour(module, configProvider.get());
  }

  public static com.ixrerex.app.core.di.factory.ServiceFourFactory create(CoreModule module, Provider<SessionStore> configProvider) {
    return new ServiceFourFactory(module, configProvider);
  }

  /**
   * Static form for callers that already hold a SessionStore.
   */
  public static LoginRepository proxyProvideServiceFour(CoreModule instance, SessionStore uPrefs) {
    return Preconditions.checkNotNull(instance.provideLoginRepository(uPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
