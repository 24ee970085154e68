/*
 * Supplies the Android Context returned by StorageModule.provideContext to Dagger. get delegates
 * to provideContext, which calls the module and rejects a null result with a NullPointerException.
 */
package app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

@DaggerGenerated
public final class ContextProvider implements Factory<Context> {
  private final StorageModule module;

  public ContextProvider(StorageModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextProvider create(StorageModule module) {
    return new ContextProvider(module);
  }

  public static Context provideContext(StorageModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }
}
