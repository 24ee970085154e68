/*
 * Supplies CurrencyRepository instances to the Dagger graph by asking CoreModule on every get().
 * The factory keeps no instance of its own, so whether callers share one repository depends on
 * what provideLogger returns. The static methods let code reach the same provision without
 * building a factory.
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.CurrencyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CurrencyRepository with no dependencies. get() delegates to CoreModule.provideLogger,
 * and a null result throws.
 */
public final class LoggerFactory implements Factory<CurrencyRepository> {
  private final CoreModule module;

  public LoggerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public CurrencyRepository get() {
    return provideLogger(module);
  }

  public static LoggerFactory create(CoreModule module) {
    return new LoggerFactory(module);
  }

  public static CurrencyRepository provideLogger(CoreModule instance) {
    // Preconditions.checkNotNull returns its argument unchanged when it is non-null, so the caller
    // gets exactly the object the module produced. A null stops injection with this message.
    return Preconditions.checkNotNull(instance.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
