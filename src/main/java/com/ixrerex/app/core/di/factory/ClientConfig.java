/*
 * Dagger module that gathers network settings through a builder and hands them to the object graph
 * as singletons. Callers get a Builder from builder(), set only the pieces they need, then call
 * build(), whose private constructor copies every builder field into the module. Each provider
 * method either returns its stored value as is, which may be null and is marked @Nullable, or
 * substitutes a default. The defaults are a fixed URL for the base and pay addresses, an
 * LruCache-backed cache factory, the FileUtils cache directory and ResponseErrorListener.EMPTY.
 * Because every provider is @Singleton, each value is read once per component.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixrerex.app.api.ApiInterceptor;
import com.ixrerex.app.api.ApiService;
import com.ixrerex.app.api.BaseUrlProvider;
import com.ixrerex.app.core.cache.LruCache;
import com.ixrerex.app.core.cache.MemoryCache;
import com.ixrerex.app.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

@dagger.Module
public class ClientConfig {
    private HttpUrl baseUrl;
    private HttpUrl payUrl;
    private BaseUrlProvider baseUrlProvider;
    private ApiService serviceProvider;
    private List<Interceptor> interceptors;
    private NetworkModule.ApiConfig clientFactory;
    private ApiInterceptor.Level logLevel;
    private ResponseErrorListener responseErrorListener;
    private File cacheDirectory;
    private MemoryCache.CacheFactory callAdapterFactory;
    private NetworkModule.RetrofitConfig responseHandler;
    private NetworkModule.CacheConfig configurator;
    private AppProvidersModule.GsonConfigurer converterFactory;

    public static Builder builder() {
        return new Builder();
    }

    @dagger.Provides
    @javax.inject.Singleton
    HttpUrl getBaseUrl() {
        // The provider wins over a URL given through setUrls and is consulted at provide time. If
        // it returns null, resolution falls through: a null provider URL with no setUrls call
        // yields the fixed default.
        if (baseUrlProvider != null) {
            HttpUrl provideBaseUrl = baseUrlProvider.url();
            if (provideBaseUrl != null) {
                return provideBaseUrl;
            }
        }
        // HttpUrl.parse returns null for a malformed string, so a bad URL given to setUrls also
        // ends up on this default.
        return baseUrl == null ? HttpUrl.parse("https://api.github.com/") : baseUrl;
    }

    @dagger.Provides
    @javax.inject.Named("GooglePayAPI")
    @javax.inject.Singleton
    HttpUrl getPayUrl() {
        // The named qualifier keeps this HttpUrl binding apart from the unqualified base URL of
        // the same type. The pay URL has no provider override.
        return payUrl == null ? HttpUrl.parse("https://api.github.com/") : payUrl;
    }

    @dagger.Provides
    @javax.inject.Singleton
    MemoryCache.CacheFactory getCallAdapterFactory(Application application) {
        // The default factory sizes each LruCache with the lambda argument's calculateMaxSize for
        // the application, so capacity is computed when a cache is created, not here.
        return callAdapterFactory == null ? (cacheFactory -> new LruCache<>(cacheFactory.calculateMaxSize(application))) : callAdapterFactory;
    }

    @dagger.Provides
    @javax.inject.Singleton
    File getCacheDirectory(Application application) {
        return cacheDirectory == null ? FileUtils.getCacheDirectory(application) : cacheDirectory;
    }

    @dagger.Provides
    @javax.inject.Singleton
    @Nullable
    ApiService getServiceProvider() {
        return serviceProvider;
    }

    @dagger.Provides
    @javax.inject.Singleton
    @Nullable
    AppProvidersModule.GsonConfigurer getConverterFactory() {
        return converterFactory;
    }

    /**
     * Null unless addInterceptor was called at least once, so consumers must treat null as no
     * extra interceptors.
     */
    @dagger.Provides
    @javax.inject.Singleton
    @Nullable
    List<Interceptor> getInterceptors() {
        return interceptors;
    }

    @dagger.Provides
    @javax.inject.Singleton
    @Nullable
    NetworkModule.ApiConfig getClientFactory() {
        return clientFactory;
    }

    @dagger.Provides
    @javax.inject.Singleton
    @Nullable
    ApiInterceptor.Level getLogLevel() {
        return logLevel;
    }

    @dagger.Provides
    @javax.inject.Singleton
    ResponseErrorListener getResponseErrorListener() {
        // Falls back to the EMPTY listener so this binding is never null, unlike its @Nullable
        // neighbours.
        return responseErrorListener == null ? ResponseErrorListener.EMPTY : responseErrorListener;
    }

    @dagger.Provides
    @javax.inject.Singleton
    @Nullable
    NetworkModule.RetrofitConfig getResponseHandler() {
        return responseHandler;
    }

    @dagger.Provides
    @javax.inject.Singleton
    @Nullable
    NetworkModule.CacheConfig getConfigurator() {
        return configurator;
    }

    /**
     * References are copied, not cloned: the interceptor list is the builder's own list, so
     * interceptors added to the builder after build() also appear in this module.
     */
    private ClientConfig(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.payUrl = builder.payUrl;
        this.baseUrlProvider = builder.baseUrlProvider;
        this.serviceProvider = builder.serviceProvider;
        this.interceptors = builder.interceptors;
        this.responseErrorListener = builder.responseErrorListener;
        this.cacheDirectory = builder.cacheDirectory;
        this.responseHandler = builder.responseHandler;
        this.clientFactory = builder.clientFactory;
        this.configurator = builder.configurator;
        this.converterFactory = builder.converterFactory;
        this.logLevel = builder.logLevel;
        this.callAdapterFactory = builder.callAdapterFactory;
    }

    /**
     * Mirrors the module's fields one to one. Unset fields stay null and are resolved by the
     * module's providers.
     */
    public static final class Builder {
        private HttpUrl baseUrl;
        private HttpUrl payUrl;
        private BaseUrlProvider baseUrlProvider;
        private ApiService serviceProvider;
        private List<Interceptor> interceptors;
        private NetworkModule.ApiConfig clientFactory;
        private ApiInterceptor.Level logLevel;
        private ResponseErrorListener responseErrorListener;
        private File cacheDirectory;
        private MemoryCache.CacheFactory callAdapterFactory;
        private NetworkModule.RetrofitConfig responseHandler;
        private NetworkModule.CacheConfig configurator;
        private AppProvidersModule.GsonConfigurer converterFactory;

        private Builder() {
        }

        public Builder setServiceProvider(ApiService serviceProvider) {
            this.serviceProvider = serviceProvider;
            return this;
        }

        /**
         * The list is created on first use; order is kept, duplicates are kept and a null
         * interceptor is not rejected.
         */
        public Builder addInterceptor(Interceptor interceptor) {
            if (this.interceptors == null) {
                this.interceptors = new ArrayList<>();
            }
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder setLogLevel(ApiInterceptor.Level level) {
            // A null level fails fast with a NullPointerException; NONE is the way to turn logging
            // off.
            this.logLevel = Objects.requireNonNull(level, "printHttpLogLevel == null. Use RequestInterceptor.Level.NONE instead.");
            return this;
        }

        public Builder setBaseUrlProvider(BaseUrlProvider baseUrlProvider) {
            this.baseUrlProvider = Objects.requireNonNull(baseUrlProvider, "BaseUrl can not be null");
            return this;
        }

        /**
         * Both strings are checked before either field is assigned, so one empty value leaves both
         * URLs unchanged. An empty string also throws NullPointerException, not only null.
         */
        public Builder setUrls(String baseUrl, String payUrl) {
            if (TextUtils.isEmpty(baseUrl)) {
                throw new NullPointerException("BaseUrl can not be empty");
            }
            if (TextUtils.isEmpty(payUrl)) {
                throw new NullPointerException("PayUrl can not be empty");
            }
            this.baseUrl = HttpUrl.parse(baseUrl);
            this.payUrl = HttpUrl.parse(payUrl);
            return this;
        }

        public Builder setClientFactory(NetworkModule.ApiConfig clientFactory) {
            this.clientFactory = clientFactory;
            return this;
        }

        public Builder setConverterFactory(AppProvidersModule.GsonConfigurer converterFactory) {
            this.converterFactory = converterFactory;
            return this;
        }

        public Builder setResponseErrorListener(ResponseErrorListener responseErrorListener) {
            this.responseErrorListener = responseErrorListener;
            return this;
        }

        public Builder setCacheDirectory(File cacheDirectory) {
            this.cacheDirectory = cacheDirectory;
            return this;
        }

        public Builder setCallAdapterFactory(MemoryCache.CacheFactory cacheFactory) {
            this.callAdapterFactory = cacheFactory;
            return this;
        }

        public Builder setResponseHandler(NetworkModule.RetrofitConfig handler) {
            this.responseHandler = handler;
            return this;
        }

        public Builder setConfigurator(NetworkModule.CacheConfig configurator) {
            this.configurator = configurator;
            return this;
        }

        /**
         * Can be called repeatedly. Each call returns a new module, but all of them share the same
         * interceptor list.
         */
        public ClientConfig build() {
            return new ClientConfig(this);
        }
    }
}
