/*
 * Supplies an AuthStorage to Dagger by passing a Context to StorageModule.provideLocalDatabase.
 * get reads the Context provider on every call and forwards to the static provideLocalDatabase.
 * That static method can also be called directly with a module and a Context.
 */
package app.di;

import android.content.Context;

import auth.storage.AuthStorage;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalDatabaseProvider implements Factory<AuthStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public LocalDatabaseProvider(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthStorage get() {
    return provideLocalDatabase(module, contextProvider.get());
  }

  public static LocalDatabaseProvider create(StorageModule module,
      Provider<Context> contextProvider) {
    return new LocalDatabaseProvider(module, contextProvider);
  }

  public static AuthStorage provideLocalDatabase(StorageModule module, Context context) {
    // The module's result must be non-null; otherwise checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLocalDatabase(context));
  }
}
