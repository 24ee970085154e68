/*
 * Supplies PartnersRepository by forwarding to the no-argument
 * CoreModule.providePartnersRepository on every get(); nothing is cached in the factory, and a
 * null repository is rejected with the @Provides message.
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.PartnersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceSixFactory implements Factory<PartnersRepository> {
  private final CoreModule module;

  public ServiceSixFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public PartnersRepository get() {
    return proxyProvideServiceSix(module);
  }

  public static com.ixrerex.app.core.di.factory.ServiceSixFactory create(CoreModule module) {
    return new ServiceSixFactory(module);
  }

  public static PartnersRepository proxyProvideServiceSix(CoreModule instance) {
    return Preconditions.checkNotNull(instance.providePartnersRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
