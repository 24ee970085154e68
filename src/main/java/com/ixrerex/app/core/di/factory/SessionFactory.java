package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.StatementRepository2;

/**
 * A factory for {@link StatementRepository2} instances produced
 * by methods annotated with
 * {@code @Provides} in {@link CoreModule}.
 */
public final class SessionFactory implements dagger.internal.Factory<StatementRepository2> {
  private final CoreModule module;

  public SessionFactory(CoreModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; each get() call asks the module for a new StatementRepository2.
   */
  @Override
  public StatementRepository2 get() {
    return provideSession(module);
  }

  public static SessionFactory create(CoreModule module) {
    return new SessionFactory(module);
  }

  /**
   * Static form so callers holding a CoreModule can skip the factory instance.
   */
  public static StatementRepository2 provideSession(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideStatementRepository2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
