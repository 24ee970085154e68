package com.ixrerex.app.core.di.factory;

import android.app.Application;

import java.util.List;

import k.b.c;

import com.ixrerex.app.api.ApiService;
import com.ixrerex.app.api.interceptors.AuthInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * A factory for {@link OkHttpClient} instances produced by methods annotated with
 * {@code @Provides} in
 * {@link NetworkModule}.
 */
public final class OkHttpClientFactory implements h.m.h_2<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Dependencies are stored as given; get() is only called on them when this factory's get() runs.
   */
  private final c<Application> application;

  private final c<NetworkModule.ApiConfig> apiConfig;

  private final c<OkHttpClient.Builder> okHttpBuilder;

  private final c<Interceptor> interceptor;

  private final c<AuthInterceptor> apiClient;

  private final c<List<Interceptor>> interceptors;

  private final c<ApiService> apiService;

  public OkHttpClientFactory(NetworkModule module, c<Application> application,
      c<NetworkModule.ApiConfig> apiConfig, c<OkHttpClient.Builder> okHttpBuilder,
      c<Interceptor> interceptor, c<AuthInterceptor> apiClient,
      c<List<Interceptor>> interceptors, c<ApiService> apiService) {
    this.module = module;
    this.application = application;
    this.apiConfig = apiConfig;
    this.okHttpBuilder = okHttpBuilder;
    this.interceptor = interceptor;
    this.apiClient = apiClient;
    this.interceptors = interceptors;
    this.apiService = apiService;
  }

  /**
   * All seven dependencies are read on every call, in argument order, before the module runs.
   * Nothing is kept between calls.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, application.get(), apiConfig.get(), okHttpBuilder.get(), interceptor.get(), apiClient.get(), interceptors.get(), apiService.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      c<Application> application, c<NetworkModule.ApiConfig> apiConfig,
      c<OkHttpClient.Builder> okHttpBuilder, c<Interceptor> interceptor,
      c<AuthInterceptor> apiClient, c<List<Interceptor>> interceptors,
      c<ApiService> apiService) {
    return new OkHttpClientFactory(module, application, apiConfig, okHttpBuilder, interceptor, apiClient, interceptors, apiService);
  }

  /**
   * Takes already-resolved values, so the client can be built without creating a factory.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Application application,
      NetworkModule.ApiConfig apiConfig, OkHttpClient.Builder okHttpBuilder,
      Interceptor interceptor, AuthInterceptor apiClient, List<Interceptor> interceptors,
      ApiService apiService) {
    // The module's result is passed on together with the message for a non-@Nullable @Provides
    // method.
    return h.m.q_2.c(instance.provideOkHttpClient(application, apiConfig, okHttpBuilder, interceptor, apiClient, interceptors, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
