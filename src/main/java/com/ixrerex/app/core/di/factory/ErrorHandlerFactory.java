/*
 * Provides the ErrorHandler through AppProvidersModule.provideErrorHandler, which takes no input
 * and delegates to the static ErrorHandlerProvider.provideErrorHandler; a null handler becomes a
 * NullPointerException carrying the @Provides message.
 */
package com.ixrerex.app.core.di.factory;

import com.ixrerex.app.errors.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorHandlerFactory implements Factory<ErrorHandler> {
  private final AppProvidersModule module;

  public ErrorHandlerFactory(AppProvidersModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    return proxyProvideErrorHandler(module);
  }

  public static com.ixrerex.app.core.di.factory.ErrorHandlerFactory create(AppProvidersModule module) {
    return new ErrorHandlerFactory(module);
  }

  public static ErrorHandler proxyProvideErrorHandler(AppProvidersModule instance) {
    return Preconditions.checkNotNull(instance.provideErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
