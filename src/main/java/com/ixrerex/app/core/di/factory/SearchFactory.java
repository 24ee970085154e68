package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.repository.Search;

/**
 * A factory for {@link Search} instances produced by methods
 * annotated with
 * {@code @Provides} in {@link CoreModule}.
 */
public final class SearchFactory implements dagger.internal.Factory<Search> {
  private final CoreModule module;

  public SearchFactory(CoreModule module) {
    this.module = module;
  }

  /**
   * Keeps no result; every get() call asks CoreModule for the Search again.
   */
  @Override
  public Search get() {
    return provideSearch(module);
  }

  public static SearchFactory create(CoreModule module) {
    return new SearchFactory(module);
  }

  /**
   * Static form usable without a factory instance.
   */
  public static Search provideSearch(CoreModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideSearch(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
