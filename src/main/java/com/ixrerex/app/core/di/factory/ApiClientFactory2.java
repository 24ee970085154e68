/*
 * Supplies an AuthInterceptor to the dependency graph by calling NetworkModule.provideApiClient
 * with an Application and an AuthRepository. get() resolves both providers on each call and passes
 * them to the static provideApiClient, which turns a null result into an exception. The static
 * create method only wraps the constructor, so a caller can either build the factory or call the
 * module method directly.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;

import com.ixrerex.app.api.interceptors.AuthInterceptor;
import com.ixrerex.app.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiClientFactory2 implements Factory<AuthInterceptor>{
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AuthRepository> repositoryProvider;

  public ApiClientFactory2(NetworkModule module, Provider<Application> applicationProvider,
      Provider<AuthRepository> repositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ApiClientFactory2 create(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<AuthRepository> repositoryProvider) {
    return new ApiClientFactory2(module, applicationProvider, repositoryProvider);
  }

  public static AuthInterceptor provideApiClient(NetworkModule instance, Application application,
      AuthRepository authRepository) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never yields null.
    return Preconditions.checkNotNull(instance.provideApiClient(application, authRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
public AuthInterceptor get() {
  // The factory stores no instance, so each get() asks both providers again and runs the module
  // method again.
  return provideApiClient(module, applicationProvider.get(), repositoryProvider.get());
}
}
