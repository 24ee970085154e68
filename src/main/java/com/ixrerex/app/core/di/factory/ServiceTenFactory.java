/*
 * Provides AuthStore by resolving the Application and calling CoreModule.provideAuthStore with it;
 * a null AuthStore is turned into a NullPointerException carrying the @Provides message.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;

import com.ixrerex.app.storage.AuthStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceTenFactory implements Factory<AuthStore> {
  private final CoreModule module;

  private final Provider<Application> applicationProvider;

  public ServiceTenFactory(CoreModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthStore get() {
    // The Application provider runs before the module on each get(), and the factory holds no
    // AuthStore between calls.
    return proxyProvideServiceTen(module, applicationProvider.get());
  }

  public static com.ixrerex.app.core.di.factory.ServiceTenFactory create(CoreModule module,
      Provider<Application> applicationProvider) {
    return new ServiceTenFactory(module, applicationProvider);
  }

  public static AuthStore proxyProvideServiceTen(CoreModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideAuthStore(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
