/*
 * Supplies the StatementRepository binding by calling CoreModule.provideSessionStore, which takes
 * no arguments, so this factory needs only the module. A null result throws a
 * NullPointerException.
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.StatementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStoreFactory implements Factory<StatementRepository>{
  private final CoreModule module;

  public SessionStoreFactory(CoreModule module) {
    this.module = module;
  }

  public static SessionStoreFactory create(CoreModule module) {
    return new SessionStoreFactory(module);
  }

  public static StatementRepository provideSessionStore(CoreModule instance) {
    return Preconditions.checkNotNull(instance.provideSessionStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
public StatementRepository get() {
  // Each get() reaches the module method, which constructs a new SessionStoreImpl.
  return provideSessionStore(module);
}
}
