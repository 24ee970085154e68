/*
 * Provides the ResponseErrorListener returned by ClientConfig.getResponseErrorListener. Unlike the
 * @Nullable ClientConfig bindings, this one is required: a null listener makes get() throw a
 * NullPointerException.
 */
package com.ixrerex.app.core.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class ErrorListenerFactory implements Factory<ResponseErrorListener> {
  private final ClientConfig module;

  public ErrorListenerFactory(ClientConfig module) {
    this.module = module;
  }

  @Override
  public ResponseErrorListener get() {
    return proxyProvideErrorListener(module);
  }

  public static com.ixrerex.app.core.di.factory.ErrorListenerFactory create(ClientConfig module) {
    return new ErrorListenerFactory(module);
  }

  public static ResponseErrorListener proxyProvideErrorListener(ClientConfig instance) {
    return Preconditions.checkNotNull(instance.getResponseErrorListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
