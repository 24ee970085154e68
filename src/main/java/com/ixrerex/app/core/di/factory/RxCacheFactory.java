/*
 * Produces an RxCache instance through NetworkModule.provideRxCache. It gives that method the
 * Application, a CacheConfig and a cache directory File, each drawn from its own provider when
 * get() is called. This class keeps no cache instance itself, so every get() leads to another
 * module call.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;

import java.io.File;

import javax.inject.Provider;

/**
 * A factory for {@link io.rx_cache2.internal.RxCache} instances produced by methods annotated with
 * {@code @Provides} in
 * {@link NetworkModule}.
 */
public final class RxCacheFactory implements dagger.internal.Factory<io.rx_cache2.internal.RxCache> {
  private final NetworkModule module;

  private final Provider<Application> application;

  private final Provider<NetworkModule.CacheConfig> cacheConfig;

  /**
   * Takes the same File type that CacheDirFactory2 supplies, but which File binding ends up here
   * is fixed by the caller of create.
   */
  private final Provider<File> cacheDir;

  public RxCacheFactory(NetworkModule module, Provider<Application> application,
      Provider<NetworkModule.CacheConfig> cacheConfig, Provider<File> cacheDir) {
    this.module = module;
    this.application = application;
    this.cacheConfig = cacheConfig;
    this.cacheDir = cacheDir;
  }

  @Override
  public io.rx_cache2.internal.RxCache get() {
    // Providers are resolved from left to right, so the directory File is fetched last, after the
    // application and the config. A failure in an earlier provider means the directory is never
    // requested.
    return provideRxCache(module, application.get(), cacheConfig.get(), cacheDir.get());
  }

  public static RxCacheFactory create(NetworkModule module, Provider<Application> application,
      Provider<NetworkModule.CacheConfig> cacheConfig, Provider<File> cacheDir) {
    return new RxCacheFactory(module, application, cacheConfig, cacheDir);
  }

  /**
   * The result of the module method is passed through unchanged unless it is null. In that case a
   * NullPointerException with the message below is thrown.
   */
  public static io.rx_cache2.internal.RxCache provideRxCache(NetworkModule instance, Application application,
      NetworkModule.CacheConfig cacheConfig, File cacheDir) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideRxCache(application, cacheConfig, cacheDir),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
