/*
 * Provides the required base HttpUrl from ClientConfig.getBaseUrl; get() and the static proxy both
 * run the null check, so a missing URL fails with a NullPointerException as soon as it is
 * injected.
 */
package com.ixrerex.app.core.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class PrimaryUrlFactory implements Factory<HttpUrl> {
  private final ClientConfig module;

  public PrimaryUrlFactory(ClientConfig module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return proxyProvidePrimaryUrl(module);
  }

  public static PrimaryUrlFactory create(ClientConfig module) {
    return new PrimaryUrlFactory(module);
  }

  public static HttpUrl proxyProvidePrimaryUrl(ClientConfig instance) {
    return Preconditions.checkNotNull(instance.getBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
