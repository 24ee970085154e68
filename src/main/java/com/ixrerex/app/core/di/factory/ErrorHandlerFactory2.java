/*
 * Supplies the RxErrorHandler binding by calling NetworkModule.provideErrorHandler with an
 * Application and a ResponseErrorListener from their providers. get() resolves both providers on
 * every call and goes through the static provideErrorHandler, which throws a NullPointerException
 * if the module returns null. create only wraps the constructor.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class ErrorHandlerFactory2 implements Factory<RxErrorHandler>{
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ResponseErrorListener> listenerProvider;

  public ErrorHandlerFactory2(NetworkModule module, Provider<Application> applicationProvider,
      Provider<ResponseErrorListener> listenerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.listenerProvider = listenerProvider;
  }

  public static ErrorHandlerFactory2 create(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<ResponseErrorListener> listenerProvider) {
    return new ErrorHandlerFactory2(module, applicationProvider, listenerProvider);
  }

  public static RxErrorHandler provideErrorHandler(NetworkModule instance, Application application,
      ResponseErrorListener errorHandleListener) {
    // The check turns a null handler into a NullPointerException carrying this message, so
    // injected RxErrorHandler values are never null.
    return Preconditions.checkNotNull(instance.provideErrorHandler(application, errorHandleListener), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
public RxErrorHandler get() {
  // No instance is held, so each get() builds a new handler through the module unless something
  // around this factory caches it.
  return provideErrorHandler(module, applicationProvider.get(), listenerProvider.get());
}
}
