/*
 * Provides the cache directory File by asking ClientConfig.getCacheDirectory with the current
 * Application. Each get() resolves the Application provider first, then calls the module, and
 * fails with a NullPointerException if no directory comes back.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheDirFactory implements Factory<File> {
  private final ClientConfig module;

  private final Provider<Application> applicationProvider;

  public CacheDirFactory(ClientConfig module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return proxyProvideCacheDir(module, applicationProvider.get());
  }

  public static com.ixrerex.app.core.di.factory.CacheDirFactory create(ClientConfig module, Provider<Application> applicationProvider) {
    return new CacheDirFactory(module, applicationProvider);
  }

  /**
   * Because the null check is made here, consumers of this File can rely on it being non-null.
   */
  public static File proxyProvideCacheDir(ClientConfig instance, Application application) {
    return Preconditions.checkNotNull(instance.getCacheDirectory(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
