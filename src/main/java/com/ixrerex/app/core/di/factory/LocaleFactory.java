package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.FlutterRepository;

/**
 * A factory for {@link FlutterRepository} instances produced
 * by methods annotated with
 * {@code @Provides} in {@link CoreModule}.
 */
public final class LocaleFactory implements dagger.internal.Factory<FlutterRepository> {
  private final CoreModule module;

  public LocaleFactory(CoreModule module) {
    this.module = module;
  }

  /**
   * Keeps no result; every get() call asks CoreModule for the FlutterRepository again.
   */
  @Override
  public FlutterRepository get() {
    return provideLocale(module);
  }

  public static LocaleFactory create(CoreModule module) {
    return new LocaleFactory(module);
  }

  /**
   * Static form so callers with a CoreModule can skip the factory instance.
   */
  public static FlutterRepository provideLocale(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideFlutterRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
