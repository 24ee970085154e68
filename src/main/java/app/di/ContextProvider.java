package app.di;

import android.content.Context;

import h.m.e_2;

import h.m.h_2;

import h.m.q_2;

/**
 * Returns the Context held by StorageModule. The module is asked on each get().
 */
@e_2
public final class ContextProvider implements h_2<Context> {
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

  /**
   * Static, so a StorageModule can be used without wrapping it in a provider.
   */
  public static Context provideContext(StorageModule module) {
    return q_2.f(module.provideContext());
  }
}
