/*
 * Supplies a File for injection by passing another File, taken from its provider, to
 * NetworkModule.provideCacheDir and returning whatever directory that module method chooses.
 */
package com.ixrerex.app.core.di.factory;

import java.io.File;

import javax.inject.Provider;

/**
 * A factory for {@link File} instances produced by methods annotated with
 * {@code @Provides} in
 * {@link NetworkModule}.
 */
public final class CacheDirFactory2 implements dagger.internal.Factory<File> {
  private final NetworkModule module;

  /**
   * The input File is fetched from this provider on every get(), and the factory keeps no File of
   * its own between calls.
   */
  private final Provider<File> fileProvider;

  public CacheDirFactory2(NetworkModule module, Provider<File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public File get() {
    return provideCacheDir(module, fileProvider.get());
  }

  public static CacheDirFactory2 create(NetworkModule module, Provider<File> fileProvider) {
    return new CacheDirFactory2(module, fileProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below, so a missing
   * directory fails here rather than where the File is used.
   */
  public static File provideCacheDir(NetworkModule instance, File file) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideCacheDir(file), "Cannot return null from a non-@Nullable @Provides method");
  }
}
