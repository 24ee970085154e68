/*
 * Supplies PaymentMethodStore instances to the Dagger graph by calling CoreModule.provideTaskStore
 * on each get(). The factory holds no instance between calls. The static create and
 * provideTaskStore let code get the same object without going through get().
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.PaymentMethodStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PaymentMethodStore with no dependencies. get() delegates to
 * CoreModule.provideTaskStore, and a null result throws.
 */
public final class TaskStoreFactory implements Factory<PaymentMethodStore> {
  private final CoreModule module;

  public TaskStoreFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public PaymentMethodStore get() {
    return provideTaskStore(module);
  }

  public static TaskStoreFactory create(CoreModule module) {
    return new TaskStoreFactory(module);
  }

  public static PaymentMethodStore provideTaskStore(CoreModule instance) {
    // checkNotNull passes a non-null module result through untouched. A null throws at injection
    // time with this message, so a module that returns null fails here instead of later at the
    // point of use.
    return Preconditions.checkNotNull(instance.provideTaskStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
