/*
 * Supplies NotificationRepository from the no-argument CoreModule.provideNotificationRepository;
 * the factory caches nothing, and Preconditions.checkNotNull rejects a null return with the
 * standard message.
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFiveFactory implements Factory<NotificationRepository> {
  private final CoreModule module;

  public ServiceFiveFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public NotificationRepository get() {
    return proxyProvideServiceFive(module);
  }

  public static com.ixrerex.app.core.di.factory.ServiceFiveFactory create(CoreModule module) {
    return new ServiceFiveFactory(module);
  }

  public static NotificationRepository proxyProvideServiceFive(CoreModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
