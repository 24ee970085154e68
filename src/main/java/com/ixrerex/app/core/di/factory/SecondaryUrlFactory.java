/*
 * Provides a second required HttpUrl from ClientConfig.getPayUrl; it has the same HttpUrl type as
 * PrimaryUrlFactory's binding, so the two are told apart only by how each is bound, and a null URL
 * throws.
 */
package com.ixrerex.app.core.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class SecondaryUrlFactory implements Factory<HttpUrl> {
  private final ClientConfig module;

  public SecondaryUrlFactory(ClientConfig module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return proxyProvideSecondaryUrl(module);
  }

  public static SecondaryUrlFactory create(ClientConfig module) {
    return new SecondaryUrlFactory(module);
  }

  public static HttpUrl proxyProvideSecondaryUrl(ClientConfig instance) {
    return Preconditions.checkNotNull(instance.getPayUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
