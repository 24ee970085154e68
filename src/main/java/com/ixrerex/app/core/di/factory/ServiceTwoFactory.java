/*
 * Supplies HistoryRepository through the no-argument CoreModule.provideHistoryRepository on each
 * get(), with the module result null-checked by Preconditions before it is returned.
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.HistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTwoFactory implements Factory<HistoryRepository> {
  private final CoreModule module;

  public ServiceTwoFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public HistoryRepository get() {
    return proxyProvideServiceTwo(module);
  }

  public static ServiceTwoFactory create(CoreModule module) {
    return new ServiceTwoFactory(module);
  }

  public static HistoryRepository proxyProvideServiceTwo(CoreModule instance) {
    return Preconditions.checkNotNull(instance.provideHistoryRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
