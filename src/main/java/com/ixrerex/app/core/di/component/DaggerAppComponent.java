package com.ixrerex.app.core.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixrerex.app.api.ApiInterceptor;
import com.ixrerex.app.api.ApiService;
import com.ixrerex.app.api.interceptors.AuthInterceptor;
import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.ServiceProviderHolder;
import com.ixrerex.app.core.cache.MemoryCache;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.di.factory.ApiClientFactory;
import com.ixrerex.app.core.di.factory.ApiClientFactory2;
import com.ixrerex.app.core.di.factory.ApiConfigFactory;
import com.ixrerex.app.core.di.factory.ApiServiceFactory;
import com.ixrerex.app.core.di.factory.AppBootstrapFactory;
import com.ixrerex.app.core.di.factory.AppProvidersModule;
import com.ixrerex.app.core.di.factory.ApplicationFactory;
import com.ixrerex.app.core.di.factory.CacheConfigFactory;
import com.ixrerex.app.core.di.factory.CacheDirFactory;
import com.ixrerex.app.core.di.factory.CacheDirFactory2;
import com.ixrerex.app.core.di.factory.CacheFactoryFactory;
import com.ixrerex.app.core.di.factory.CacheOptionsFactory;
import com.ixrerex.app.core.di.factory.CacheSettingsFactory;
import com.ixrerex.app.core.di.factory.ClientConfig;
import com.ixrerex.app.core.di.factory.CoreModule;
import com.ixrerex.app.core.di.factory.GsonConfigurerFactory;
import com.ixrerex.app.core.di.factory.GsonFactory;
import com.ixrerex.app.core.di.factory.InterceptorFactory;
import com.ixrerex.app.core.di.factory.InterceptorsFactory;
import com.ixrerex.app.core.di.factory.NetworkModule;
import com.ixrerex.app.core.di.factory.OkHttpBuilderAltFactory;
import com.ixrerex.app.core.di.factory.OkHttpBuilderFactory;
import com.ixrerex.app.core.di.factory.OkHttpClientFactory;
import com.ixrerex.app.core.di.factory.PayClientFactory;
import com.ixrerex.app.core.di.factory.PrimaryUrlFactory;
import com.ixrerex.app.core.di.factory.RepositoryFactory;
import com.ixrerex.app.core.di.factory.RetrofitBuilderFactory;
import com.ixrerex.app.core.di.factory.RetrofitFactory;
import com.ixrerex.app.core.di.factory.RxCacheFactory;
import com.ixrerex.app.core.di.factory.SecondaryUrlFactory;
import com.ixrerex.app.core.di.factory.SecureOkHttpClientFactory;
import com.ixrerex.app.core.di.factory.SecureRetrofitFactory;
import com.ixrerex.app.core.di.factory.ServiceTenFactory;
import com.ixrerex.app.repository.ApiErrorHandler;
import com.ixrerex.app.repository.ApiErrorHandlerMembersInjector;
import com.ixrerex.app.repository.AuthRepository;
import com.ixrerex.app.repository.BaseService;
import com.ixrerex.app.repository.BaseServiceMembersInjector;
import com.ixrerex.app.storage.AuthStore;
import com.ixrerex.app.storage.SessionStore;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.rx_cache2.internal.RxCache;
import java.io.File;
import java.util.List;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Written by build/di/app-component.py in the form Dagger gives a component: the modules it is not
 * handed (CoreModule) it creates, every binding is a provider built from the module factories in
 * core.di.factory and held through DoubleCheck (they are all @Singleton), and each target is filled
 * by its members-injector, or field by field where the tree has none.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;
  private Provider<NetworkModule.RetrofitConfig> retrofitConfigProvider;
  private Provider<Retrofit.Builder> retrofitBuilderProvider;
  private Provider<NetworkModule.ApiConfig> apiConfigProvider;
  private Provider<OkHttpClient.Builder> okHttpBuilderProvider;
  private Provider<ApiService> apiServiceProvider;
  private Provider<ApiInterceptor.Level> levelProvider;
  private Provider<ApiInterceptor> apiInterceptorProvider;
  private Provider<Interceptor> interceptorProvider;
  private Provider<SessionStore> sessionStoreProvider;
  private Provider<AuthStore> authStoreProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  private Provider<AuthInterceptor> authInterceptorProvider;
  private Provider<List<Interceptor>> interceptorsProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<HttpUrl> httpUrlProvider;
  private Provider<AppProvidersModule.GsonConfigurer> gsonConfigurerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<NetworkModule.CacheConfig> cacheConfigProvider;
  private Provider<File> cacheDirectoryProvider;
  private Provider<File> rxCacheDirectoryProvider;
  private Provider<RxCache> rxCacheProvider;
  private Provider<MemoryCache.CacheFactory> cacheFactoryProvider;
  private Provider<ServiceProvider> serviceProvider;
  private Provider<OkHttpClient.Builder> payOkHttpBuilderProvider;
  private Provider<OkHttpClient> payOkHttpClientProvider;
  private Provider<HttpUrl> payUrlProvider;
  private Provider<Retrofit> payRetrofitProvider;
  private Provider<ServiceProviderHolder> serviceProviderHolderProvider;

  private MembersInjector<BaseService> baseServiceMembersInjector;
  private MembersInjector<ApiErrorHandler> apiErrorHandlerMembersInjector;

  private DaggerAppComponent(AppProvidersModule appProvidersModuleParam,
      NetworkModule networkModuleParam, ClientConfig clientConfigParam, CoreModule coreModuleParam) {
    initialize(appProvidersModuleParam, networkModuleParam, clientConfigParam, coreModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created before the providers and members-injectors that take them; nothing
   * is built until a target is injected.
   */
  private void initialize(final AppProvidersModule appProvidersModule,
      final NetworkModule networkModule, final ClientConfig clientConfig,
      final CoreModule coreModule) {
    this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(appProvidersModule));
    this.retrofitConfigProvider = DoubleCheck.provider(CacheSettingsFactory.create(clientConfig));
    this.retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderFactory.create(networkModule));
    this.apiConfigProvider = DoubleCheck.provider(CacheConfigFactory.create(clientConfig));
    this.okHttpBuilderProvider = DoubleCheck.provider(OkHttpBuilderFactory.create(networkModule));
    this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(clientConfig));
    this.levelProvider = DoubleCheck.provider(ApiConfigFactory.create(clientConfig));
    this.apiInterceptorProvider = DoubleCheck.provider(new ApiInterceptorProvider(apiServiceProvider, levelProvider));
    this.interceptorProvider = DoubleCheck.provider(InterceptorFactory.create(networkModule, apiInterceptorProvider));
    this.sessionStoreProvider = DoubleCheck.provider(AppBootstrapFactory.create(coreModule, applicationProvider));
    this.authStoreProvider = DoubleCheck.provider(ServiceTenFactory.create(coreModule, applicationProvider));
    this.authRepositoryProvider = DoubleCheck.provider(RepositoryFactory.create(coreModule, sessionStoreProvider, authStoreProvider));
    this.authInterceptorProvider = DoubleCheck.provider(ApiClientFactory2.create(networkModule, applicationProvider, authRepositoryProvider));
    this.interceptorsProvider = DoubleCheck.provider(InterceptorsFactory.create(clientConfig));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule, applicationProvider, apiConfigProvider, okHttpBuilderProvider, interceptorProvider, authInterceptorProvider, interceptorsProvider, apiServiceProvider));
    this.httpUrlProvider = DoubleCheck.provider(PrimaryUrlFactory.create(clientConfig));
    this.gsonConfigurerProvider = DoubleCheck.provider(GsonConfigurerFactory.create(clientConfig));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appProvidersModule, applicationProvider, gsonConfigurerProvider));
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, applicationProvider, retrofitConfigProvider, retrofitBuilderProvider, okHttpClientProvider, httpUrlProvider, gsonProvider));
    this.cacheConfigProvider = DoubleCheck.provider(CacheOptionsFactory.create(clientConfig));
    this.cacheDirectoryProvider = DoubleCheck.provider(CacheDirFactory.create(clientConfig, applicationProvider));
    this.rxCacheDirectoryProvider = DoubleCheck.provider(CacheDirFactory2.create(networkModule, cacheDirectoryProvider));
    this.rxCacheProvider = DoubleCheck.provider(RxCacheFactory.create(networkModule, applicationProvider, cacheConfigProvider, rxCacheDirectoryProvider));
    this.cacheFactoryProvider = DoubleCheck.provider(CacheFactoryFactory.create(clientConfig, applicationProvider));
    this.serviceProvider = DoubleCheck.provider(ApiClientFactory.create(appProvidersModule, retrofitProvider, rxCacheProvider, applicationProvider, cacheFactoryProvider));
    this.payOkHttpBuilderProvider = DoubleCheck.provider(OkHttpBuilderAltFactory.create(networkModule));
    this.payOkHttpClientProvider = DoubleCheck.provider(SecureOkHttpClientFactory.create(networkModule, applicationProvider, apiConfigProvider, payOkHttpBuilderProvider, interceptorProvider, authInterceptorProvider, interceptorsProvider, apiServiceProvider));
    this.payUrlProvider = DoubleCheck.provider(SecondaryUrlFactory.create(clientConfig));
    this.payRetrofitProvider = DoubleCheck.provider(SecureRetrofitFactory.create(networkModule, applicationProvider, retrofitConfigProvider, retrofitBuilderProvider, payOkHttpClientProvider, payUrlProvider, gsonProvider));
    this.serviceProviderHolderProvider = DoubleCheck.provider(PayClientFactory.create(appProvidersModule, payRetrofitProvider, rxCacheProvider, applicationProvider, cacheFactoryProvider));
    this.baseServiceMembersInjector = BaseServiceMembersInjector.create(serviceProvider);
    this.apiErrorHandlerMembersInjector = ApiErrorHandlerMembersInjector.create(serviceProviderHolderProvider);
  }

  @Override
  public void H1(BaseService target) {
    baseServiceMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ApiErrorHandler target) {
    apiErrorHandlerMembersInjector.injectMembers(target);
  }

  /**
   * Builder methods under the names UApp calls: e(AppProvidersModule), g(NetworkModule),
   * h(ClientConfig), then f() to build. The three are required; CoreModule is made here.
   */
  public static final class Builder {
    private AppProvidersModule appProvidersModule;

    private NetworkModule networkModule;

    private ClientConfig clientConfig;

    private Builder() {
    }

    public Builder e(AppProvidersModule appProvidersModule) {
      this.appProvidersModule = Preconditions.checkNotNull(appProvidersModule);
      return this;
    }

    public Builder g(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder h(ClientConfig clientConfig) {
      this.clientConfig = Preconditions.checkNotNull(clientConfig);
      return this;
    }

    public AppComponent f() {
      Preconditions.checkBuilderRequirement(appProvidersModule, AppProvidersModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(clientConfig, ClientConfig.class);
      return new DaggerAppComponent(appProvidersModule, networkModule, clientConfig, new CoreModule());
    }
  }

  /**
   * ApiInterceptor is built by its @Inject constructor, which takes the request/response hooks
   * and the log level from ClientConfig (both may be null).
   */
  private static final class ApiInterceptorProvider implements Provider<ApiInterceptor> {
    private final Provider<ApiService> hooksProvider;

    private final Provider<ApiInterceptor.Level> levelProvider;

    ApiInterceptorProvider(Provider<ApiService> hooksProvider,
        Provider<ApiInterceptor.Level> levelProvider) {
      this.hooksProvider = hooksProvider;
      this.levelProvider = levelProvider;
    }

    @Override
    public ApiInterceptor get() {
      return new ApiInterceptor(hooksProvider.get(), levelProvider.get());
    }
  }
}
