/*
 * Builds a Retrofit instance by resolving six providers and passing the results to
 * NetworkModule.provideRetrofit. Those inputs are the Application, a RetrofitConfig, a
 * Retrofit.Builder, an OkHttpClient, an HttpUrl and a Gson. How they are combined is up to the
 * module method, and this class only gathers them and checks the result for null.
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
public final class RetrofitFactory implements dagger.internal.Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Application> application;

  private final Provider<NetworkModule.RetrofitConfig> retrofitConfig;

  private final Provider<Retrofit.Builder> retrofitBuilder;

  /**
   * Both OkHttpClientFactory and SecureOkHttpClientFactory produce an OkHttpClient. Which client
   * reaches this factory depends only on the provider passed to create.
   */
  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<HttpUrl> httpUrl;

  private final Provider<com.google.gson.Gson> gson;

  public RetrofitFactory(NetworkModule module, Provider<Application> application,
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
    // Arguments are evaluated from left to right, so the OkHttpClient provider runs after the
    // builder provider and before the HttpUrl provider. Any work it does happens inside this call.
    // An exception there stops the Retrofit from being built.
    return provideRetrofit(module, application.get(), retrofitConfig.get(), retrofitBuilder.get(), okHttpClient.get(), httpUrl.get(), gson.get());
  }

  public static RetrofitFactory create(NetworkModule module, Provider<Application> application,
      Provider<NetworkModule.RetrofitConfig> retrofitConfig,
      Provider<Retrofit.Builder> retrofitBuilder, Provider<OkHttpClient> okHttpClient,
      Provider<HttpUrl> httpUrl, Provider<com.google.gson.Gson> gson) {
    return new RetrofitFactory(module, application, retrofitConfig, retrofitBuilder, okHttpClient, httpUrl, gson);
  }

  /**
   * Allows a Retrofit to be built from inputs already in hand, without providers.
   */
  public static Retrofit provideRetrofit(NetworkModule instance, Application application,
      NetworkModule.RetrofitConfig retrofitConfig, Retrofit.Builder retrofitBuilder,
      OkHttpClient okHttpClient, HttpUrl httpUrl, com.google.gson.Gson gson) {
    // Throws NullPointerException with the message below when the module returns null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideRetrofit(application, retrofitConfig, retrofitBuilder, okHttpClient, httpUrl, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
