package app.di;

import android.content.Context;

import auth.storage.AuthStorage;

import h.m.e_2;

import h.m.h_2;

import h.m.q_2;

import k.b.c;

/**
 * Yields AuthStorage from StorageModule.provideLocalDatabase. The Context is fetched on every
 * get() and passed to the module.
 */
@e_2
public final class LocalDatabaseProvider implements h_2<AuthStorage> {
  private final StorageModule module;

  private final c<Context> contextProvider;

  public LocalDatabaseProvider(StorageModule module, c<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthStorage get() {
    return provideLocalDatabase(module, contextProvider.get());
  }

  public static LocalDatabaseProvider create(StorageModule module,
      c<Context> contextProvider) {
    return new LocalDatabaseProvider(module, contextProvider);
  }

  /**
   * Static, so callers holding a Context can build storage without a provider.
   */
  public static AuthStorage provideLocalDatabase(StorageModule module, Context context) {
    return q_2.f(module.provideLocalDatabase(context));
  }
}
