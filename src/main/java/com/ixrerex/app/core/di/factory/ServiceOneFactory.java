/*
 * Supplies GooglePayController by calling the no-argument CoreModule.provideGooglePayController on
 * each get(), with no other inputs, and throws a NullPointerException with the @Provides message
 * if the module returns null.
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.GooglePayController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceOneFactory implements Factory<GooglePayController> {
  private final CoreModule module;

  public ServiceOneFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public GooglePayController get() {
    return proxyProvideServiceOne(module);
  }

  public static ServiceOneFactory create(CoreModule module) {
    return new ServiceOneFactory(module);
  }

  public static GooglePayController proxyProvideServiceOne(CoreModule instance) {
    return Preconditions.checkNotNull(instance.provideGooglePayController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
