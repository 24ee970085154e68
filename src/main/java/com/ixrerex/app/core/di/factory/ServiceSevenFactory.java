/*
 * Supplies PushController from CoreModule.providePushController, which takes no arguments; every
 * get() calls the module again and Preconditions.checkNotNull turns a null controller into a
 * NullPointerException.
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.PushController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceSevenFactory implements Factory<PushController> {
  private final CoreModule module;

  public ServiceSevenFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public PushController get() {
    return proxyProvideServiceSeven(module);
  }

  public static com.ixrerex.app.core.di.factory.ServiceSevenFactory create(CoreModule module) {
    return new ServiceSevenFactory(module);
  }

  public static PushController proxyProvideServiceSeven(CoreModule instance) {
    return Preconditions.checkNotNull(instance.providePushController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
