/*
 * Builds a Retrofit instance through NetworkModule.provideSecureRetrofit from the same six
 * provider inputs that RetrofitFactory uses. Both classes produce a Retrofit, and the only
 * difference between them here is which module method they invoke. Each get() resolves all six
 * providers again and passes the results to the static method, which rejects null.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * A factory for {@link Retrofit} instances produced by methods annotated with
 * {@code @Provides} in
 * {@link NetworkModule}.
 */
public final class SecureRetrofitFactory implements dagger.internal.Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Application> application;

  private final Provider<NetworkModule.RetrofitConfig> retrofitConfig;

  private final Provider<Retrofit.Builder> retrofitBuilder;

  /**
   * The client passed in comes from whatever provider create receives. Nothing here ties it to
   * SecureOkHttpClientFactory rather than to OkHttpClientFactory.
   */
  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<HttpUrl> httpUrl;

  private final Provider<com.google.gson.Gson> gson;

  public SecureRetrofitFactory(NetworkModule module, Provider<Application> application,
      Provider<NetworkModule.RetrofitConfig> retrofitConfig,
      Provider<Retrofit.Builder> retrofitBuilder, Provider<OkHttpClient> okHttpClient,
      Provider<HttpUrl> httpUrl, Provider<com.google.gson.Gson> gson) {
    this.module = module;
    this.application = application;
    this.retrofitConfig = retrofitConfig;
    this.retrofitBuilder = retrofitBuilder;
    this.okHttpClient = okHttpClient;
    this.httpUrl = httpUrl;
    this.gson = gson;
  }

  @Override
  public Retrofit get() {
    // Left-to-right evaluation means the Application and RetrofitConfig are resolved before the
    // builder and the client. A failure in any provider means no Retrofit is built.
    return provideSecureRetrofit(module, application.get(), retrofitConfig.get(), retrofitBuilder.get(), okHttpClient.get(), httpUrl.get(), gson.get());
  }

  public static SecureRetrofitFactory create(NetworkModule module,
      Provider<Application> application, Provider<NetworkModule.RetrofitConfig> retrofitConfig,
      Provider<Retrofit.Builder> retrofitBuilder, Provider<OkHttpClient> okHttpClient,
      Provider<HttpUrl> httpUrl, Provider<com.google.gson.Gson> gson) {
    return new SecureRetrofitFactory(module, application, retrofitConfig, retrofitBuilder, okHttpClient, httpUrl, gson);
  }

  /**
   * Builds a Retrofit directly when every input is already available.
   */
  public static Retrofit provideSecureRetrofit(NetworkModule instance, Application application,
      NetworkModule.RetrofitConfig retrofitConfig, Retrofit.Builder retrofitBuilder,
      OkHttpClient okHttpClient, HttpUrl httpUrl, com.google.gson.Gson gson) {
    // Throws NullPointerException with the message below if the module returns null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideSecureRetrofit(application, retrofitConfig, retrofitBuilder, okHttpClient, httpUrl, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
