/*
 * Supplies RegularTemplatesRepository through the no-argument
 * CoreModule.provideRegularTemplatesRepository; the factory needs only the module, asks it again
 * on each get(), and turns a null repository into a NullPointerException with the @Provides
 * message.
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.RegularTemplatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceElevenFactory implements Factory<RegularTemplatesRepository> {
  private final CoreModule module;

  public ServiceElevenFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public RegularTemplatesRepository get() {
    return proxyProvideServiceEleven(module);
  }

  public static com.ixrerex.app.core.di.factory.ServiceElevenFactory create(CoreModule module) {
    return new ServiceElevenFactory(module);
  }

  public static RegularTemplatesRepository proxyProvideServiceEleven(CoreModule instance) {
    return Preconditions.checkNotNull(instance.provideRegularTemplatesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
