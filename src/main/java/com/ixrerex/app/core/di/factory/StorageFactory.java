/*
 * Supplies the PaymentsAndCardsRepository binding by calling CoreModule.provideStorage, which
 * takes no arguments, so only the module is held. A null result throws a NullPointerException.
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.PaymentsAndCardsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageFactory implements Factory<PaymentsAndCardsRepository>{
  private final CoreModule module;

  public StorageFactory(CoreModule module) {
    this.module = module;
  }

  public static StorageFactory create(CoreModule module) {
    return new StorageFactory(module);
  }

  public static PaymentsAndCardsRepository provideStorage(CoreModule instance) {
    return Preconditions.checkNotNull(instance.provideStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
public PaymentsAndCardsRepository get() {
  // Each get() reaches the module method, which takes its value from RepositoryProvider.
  return provideStorage(module);
}
}
