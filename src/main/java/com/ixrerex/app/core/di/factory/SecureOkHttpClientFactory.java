/*
 * Builds an OkHttpClient through NetworkModule.provideSecureOkHttpClient from the same seven
 * provider inputs that OkHttpClientFactory uses. The two factories produce the same type, and the
 * only difference between them here is which module method they call, so any difference between
 * the clients comes from the module. Each get() resolves every provider again and then delegates
 * to the static method, which rejects a null client.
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
public final class SecureOkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Application> application;

  private final Provider<NetworkModule.ApiConfig> apiConfig;

  /**
   * The builder provider is separate from the one given to OkHttpClientFactory. Whether both are
   * backed by the same builder binding is decided where create is called.
   */
  private final Provider<OkHttpClient.Builder> okHttpBuilder;

  private final Provider<Interceptor> interceptor;

  /**
   * Named apiClient, but it yields an AuthInterceptor.
   */
  private final Provider<AuthInterceptor> apiClient;

  /**
   * Holds a list of interceptors, which is passed in addition to the single Interceptor above.
   */
  private final Provider<List<Interceptor>> interceptors;

  private final Provider<ApiService> apiService;

  public SecureOkHttpClientFactory(NetworkModule module, Provider<Application> application,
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
    // Arguments are evaluated from left to right, so providers are asked in order from application
    // to apiService. An exception from one skips the rest, and no client is returned.
    return provideSecureOkHttpClient(module, application.get(), apiConfig.get(), okHttpBuilder.get(), interceptor.get(), apiClient.get(), interceptors.get(), apiService.get());
  }

  public static SecureOkHttpClientFactory create(NetworkModule module,
      Provider<Application> application, Provider<NetworkModule.ApiConfig> apiConfig,
      Provider<OkHttpClient.Builder> okHttpBuilder, Provider<Interceptor> interceptor,
      Provider<AuthInterceptor> apiClient, Provider<List<Interceptor>> interceptors,
      Provider<ApiService> apiService) {
    return new SecureOkHttpClientFactory(module, application, apiConfig, okHttpBuilder, interceptor, apiClient, interceptors, apiService);
  }

  /**
   * Callers with every input already in hand can build the client without using providers.
   */
  public static OkHttpClient provideSecureOkHttpClient(NetworkModule instance,
      Application application, NetworkModule.ApiConfig apiConfig,
      OkHttpClient.Builder okHttpBuilder, Interceptor interceptor, AuthInterceptor apiClient,
      List<Interceptor> interceptors, ApiService apiService) {
    // A null client from the module becomes a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideSecureOkHttpClient(application, apiConfig, okHttpBuilder, interceptor, apiClient, interceptors, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
