/*
 * Builds an OkHttpClient by drawing seven inputs from providers and passing them all to
 * NetworkModule.provideOkHttpClient. The factory holds only the module and these providers, so
 * whatever the client is set up with is decided by the module method. Every get() resolves each
 * provider again and then delegates to the static method, which refuses a null client.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import com.ixrerex.app.api.ApiService;
import com.ixrerex.app.api.interceptors.AuthInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * A factory for {@link OkHttpClient} instances produced by methods annotated with
 * {@code @Provides} in
 * {@link NetworkModule}.
 */
public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Application> application;

  private final Provider<NetworkModule.ApiConfig> apiConfig;

  /**
   * This provider is the builder source handed to the module. Which builder binding fills it is
   * set by whoever calls create, not by this class.
   */
  private final Provider<OkHttpClient.Builder> okHttpBuilder;

  /**
   * A single Interceptor and a whole list of interceptors arrive through separate providers, and
   * the module method receives both as they are.
   */
  private final Provider<Interceptor> interceptor;

  /**
   * Named apiClient, but it supplies an AuthInterceptor.
   */
  private final Provider<AuthInterceptor> apiClient;

  private final Provider<List<Interceptor>> interceptors;

  private final Provider<ApiService> apiService;

  public OkHttpClientFactory(NetworkModule module, Provider<Application> application,
      Provider<NetworkModule.ApiConfig> apiConfig, Provider<OkHttpClient.Builder> okHttpBuilder,
      Provider<Interceptor> interceptor, Provider<AuthInterceptor> apiClient,
      Provider<List<Interceptor>> interceptors, Provider<ApiService> apiService) {
    this.module = module;
    this.application = application;
    this.apiConfig = apiConfig;
    this.okHttpBuilder = okHttpBuilder;
    this.interceptor = interceptor;
    this.apiClient = apiClient;
    this.interceptors = interceptors;
    this.apiService = apiService;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments from left to right, so the providers are asked in that order, from
    // application to apiService. If any of them throws, the later ones are never asked and no
    // client is built.
    return provideOkHttpClient(module, application.get(), apiConfig.get(), okHttpBuilder.get(), interceptor.get(), apiClient.get(), interceptors.get(), apiService.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<Application> application, Provider<NetworkModule.ApiConfig> apiConfig,
      Provider<OkHttpClient.Builder> okHttpBuilder, Provider<Interceptor> interceptor,
      Provider<AuthInterceptor> apiClient, Provider<List<Interceptor>> interceptors,
      Provider<ApiService> apiService) {
    return new OkHttpClientFactory(module, application, apiConfig, okHttpBuilder, interceptor, apiClient, interceptors, apiService);
  }

  /**
   * Callers that already hold every input can build a client without any providers.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Application application,
      NetworkModule.ApiConfig apiConfig, OkHttpClient.Builder okHttpBuilder,
      Interceptor interceptor, AuthInterceptor apiClient, List<Interceptor> interceptors,
      ApiService apiService) {
    // Throws NullPointerException with this message if the module yields null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideOkHttpClient(application, apiConfig, okHttpBuilder, interceptor, apiClient, interceptors, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
