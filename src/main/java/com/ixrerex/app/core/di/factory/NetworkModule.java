/*
 * Builds the HTTP stack as injectable singletons: two OkHttp clients, two Retrofit instances, an
 * RxCache, its cache folder, an error handler and an auth interceptor. Each client is assembled in
 * a fixed order from an injected builder, an optional ApiConfig hook and a shared set of
 * interceptors. The Google Pay client then replaces its certificate pinner with fixed pins for one
 * host. Each Retrofit instance sets a base URL and client, runs an optional RetrofitConfig hook
 * and adds RxJava2 and Gson support. The three nested interfaces are the optional hooks, and a
 * null hook means no change.
 */
package com.ixrerex.app.core.di.factory;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixrerex.app.api.ApiInterceptor;
import com.ixrerex.app.api.ApiService;
import com.ixrerex.app.api.Tls12SocketFactory;
import com.ixrerex.app.api.interceptors.AuthInterceptor;
import com.ixrerex.app.repository.AuthRepository;
import com.ixrerex.app.security.CertificateConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import dagger.Module;
import dagger.Provides;

import io.rx_cache2.internal.RxCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.CertificatePinner;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    public NetworkModule() {
    }

    /**
     * Used for both the connect and read timeouts, so each limit is 3 minutes (180 seconds); the
     * write timeout is not set here.
     */
    private static final int TIMEOUT_MINUTES = 3;

    @Provides
    @Singleton
    RxErrorHandler provideErrorHandler(final Application application, final ResponseErrorListener errorHandleListener) {
        // The Application and listener go into RxErrorHandler's builder; ErrorHandlerFactory2
        // calls this.
        return RxErrorHandler.builder().with(application).responseErrorListener(errorHandleListener).build();
    }

    @Provides
    @Singleton
    AuthInterceptor provideApiClient(
            final Application application,
            final AuthRepository authRepository
    ) {
        // The interceptor is added last among the application interceptors in
        // applyHttpInterceptors, so it sees the request after every other application interceptor
        // has changed it.
        return new AuthInterceptor(application, authRepository);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(
            Application application,
            @Nullable ApiConfig apiConfig,
            OkHttpClient.Builder builder,
            Interceptor loggingInterceptor,
            final AuthInterceptor authInterceptor,
            @Nullable List<Interceptor> interceptors,
            @Nullable ApiService apiService
    ) {
        // Order matters: ApiConfig runs before the interceptors are added, so interceptors it adds
        // run ahead of the ones added here, and it can replace the pinner set in
        // provideOkHttpBuilder.
        applyCommonSettings(builder);
        applyHttpConfigurers(builder, apiConfig, application);
        applyHttpInterceptors(builder, loggingInterceptor, authInterceptor, interceptors, apiService);
        return builder.build();
    }

    private void applyCommonSettings(OkHttpClient.Builder builder) {
    }

    @Provides
    @Singleton
    Interceptor provideInterceptor(ApiInterceptor apiInterceptor) {
        // Binds ApiInterceptor as the plain Interceptor, which both clients receive as
        // loggingInterceptor and register as a network interceptor.
        return apiInterceptor;
    }

    /**
     * The default client starts with CertificateConfig.getIbgatePinner(). On this path only
     * ApiConfig can replace it.
     */
    @Provides
    @Singleton
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder()
                .certificatePinner(CertificateConfig.getIbgatePinner());
    }

    /**
     * Separate builder with no pinner, so the pins set in provideSecureOkHttpClient are the ones this
     * client ends up with.
     */
    @Provides
    @Singleton
    @Named("GooglePayClientBuilder")
    OkHttpClient.Builder provideOkHttpBuilderAlt() {
        return new OkHttpClient.Builder();
    }

    /**
     * Shares the timeouts, interceptors and optional ApiConfig with the default client but starts
     * from the named builder without a pinner.
     */
    @Provides
    @Singleton
    @Named("GooglePayClient")
    OkHttpClient provideSecureOkHttpClient(
            Application application,
            @Nullable ApiConfig apiConfig,
            @Named("GooglePayClientBuilder") OkHttpClient.Builder builder,
            Interceptor loggingInterceptor,
            final AuthInterceptor authInterceptor,
            @Nullable List<Interceptor> interceptors,
            @Nullable ApiService apiService
    ) {
        applyCommonSettings(builder);
        applyHttpConfigurers(builder, apiConfig, application);
        applyHttpInterceptors(builder, loggingInterceptor, authInterceptor, interceptors, apiService);
        // Pinning comes last so these pins replace any pinner that ApiConfig set on this builder.
        applyCertificatePins(builder, CertificateConfig.getTsProdHost());
        return builder.build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(
            Application application,
            @Nullable RetrofitConfig builderConfig,
            Retrofit.Builder builder,
            OkHttpClient client,
            HttpUrl httpUrl,
            Gson gson
    ) {
        // The base URL and client are set before RetrofitConfig runs, so the hook can still
        // override either one.
        applyBaseUrl(builder, client, httpUrl);
        applyRetrofitConfigurers(builder, builderConfig, application);
        applyRetrofitAdapters(builder, gson);
        return builder.build();
    }

    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder() {
        // Only one unqualified Retrofit.Builder exists, and both provideRetrofit and
        // provideSecureRetrofit receive this same object.
        return new Retrofit.Builder();
    }

    @Provides
    @Singleton
    @Named("GooglePayRetrofit")
    Retrofit provideSecureRetrofit(
            Application application,
            @Nullable RetrofitConfig builderConfig,
            Retrofit.Builder builder,
            @Named("GooglePayClient") OkHttpClient client,
            @Named("GooglePayAPI") HttpUrl httpUrl,
            Gson gson
    ) {
        // The URL is the @Named("GooglePayAPI") HttpUrl and the client is the pinned Google Pay
        // client; the builder is the shared singleton, not a separate one.
        applyBaseUrl(builder, client, httpUrl);
        applyRetrofitConfigurers(builder, builderConfig, application);
        applyRetrofitAdapters(builder, gson);
        return builder.build();
    }

    @Provides
    @Singleton
    RxCache provideRxCache(
            Application application,
            @Nullable CacheConfig cacheConfig,
            @Named("RxCacheDirectory") File cacheDir
    ) {
        // The CacheConfig hook gets first chance to build the cache. If it is absent or returns
        // null, a persistence cache in the RxCache folder with a Gson speaker is used, so both a
        // null config and a config returning null end on the default.
        RxCache.Builder builder = new RxCache.Builder();
        RxCache result = null;
        if (cacheConfig != null) {
            result = cacheConfig.configure(application, builder);
        }
        return result != null ? result : builder.persistence(cacheDir, new io.victoralbertos.jolyglot.GsonSpeaker());
    }

    @Provides
    @Singleton
    @Named("RxCacheDirectory")
    File provideCacheDir(final File cacheDir) {
        // Creates an RxCache subfolder under the injected unqualified File. mkdirs creates any
        // missing parents, and once the folder exists later calls reuse it.
        final File dir = new File(cacheDir, "RxCache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * ApiConfig is optional; when present it can change any builder setting before interceptors
     * are added.
     */
    private void applyHttpConfigurers(OkHttpClient.Builder builder, ApiConfig apiConfig, Application application) {
        if (apiConfig != null) {
            apiConfig.configure(application, builder);
        }
    }

    private void applyRetrofitConfigurers(Retrofit.Builder builder, RetrofitConfig builderConfig, Application application) {
        if (builderConfig != null) {
            builderConfig.configure(application, builder);
        }
    }

    /**
     * Adds RxJava2 call adapters and a Gson converter that uses the injected Gson instance.
     */
    private void applyRetrofitAdapters(Retrofit.Builder builder, Gson gson) {
        builder
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    private void applyBaseUrl(Retrofit.Builder builder, OkHttpClient client, HttpUrl httpUrl) {
        builder
                .baseUrl(httpUrl)
                .client(client);
    }


    private void applyHttpInterceptors(
            OkHttpClient.Builder builder,
            Interceptor loggingInterceptor,
            final AuthInterceptor authInterceptor,
            List<Interceptor> interceptors,
            ApiService apiService
    ) {
        // These timeouts are set after ApiConfig has run, so they override any connect or read
        // timeout the hook set.
        builder.connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES);
        builder.readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES);

        // As a network interceptor it runs after all application interceptors and sees each
        // request as it goes out over the network.
        builder.addNetworkInterceptor(loggingInterceptor);
        if (apiService != null) {
            try {
                // The lambda passes the chain and its request to apiService.onRequest and
                // continues with whatever request that returns. It is registered before the list
                // and the auth interceptor, so it runs first among application interceptors.
                builder.addInterceptor(chain -> chain.proceed(apiService.onRequest(chain, chain.request())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (interceptors != null) {
            // Extra interceptors run in list order, after the ApiService hook and before
            // AuthInterceptor; a null list adds none.
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        builder.addInterceptor(authInterceptor);
    }

    private void applyCertificatePins (OkHttpClient.Builder b, String host) {
        // Three pins for one host; certificatePinner on the builder replaces any pinner set
        // earlier rather than merging with it.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add(host, "sha256//9Mw+9Xp/RrOw/ccThr9Bb8wXjAvbyJtKy1QpEVgOi8=")
                .add(host, "sha256/S0mHTmqv2QhJEfy5vyPVERSnyMEliJzdC8RXduOjhAs=")
                .add(host, "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
                .build();
        b.certificatePinner(certificatePinner);
    }

    @Deprecated
    private void applyDefaultPinning(OkHttpClient.Builder builder) {
        builder.certificatePinner(CertificateConfig.getIbgatePinner());
    }

    @Deprecated
    private void applyLegacyPinning(OkHttpClient.Builder builder) {
        builder.certificatePinner(CertificateConfig.getTestPinner());
    }

    private void applySslFromCertificates(OkHttpClient.Builder b, String host) {
        // Takes both the socket factory and the trust manager for this host from the TrustKit
        // singleton, and keeps the platform default hostname verifier.
        b.sslSocketFactory(com.datatheorem.android.trustkit.TrustKit.getInstance().getSSLSocketFactory(host), com.datatheorem.android.trustkit.TrustKit.getInstance().getTrustManager(host))
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
    }

    @Deprecated
    private void applyLegacySsl(OkHttpClient.Builder builder) {
        try {
            // The trust manager is built before sslSocketFactory is called, so if it throws a
            // GeneralSecurityException the builder is left unchanged and the error is only logged.
            // Its IllegalArgumentException or IllegalStateException is not caught and reaches the
            // caller.
            builder
                    .sslSocketFactory(
                            new Tls12SocketFactory(),
                            createTrustManager(CertificateConfig.getSecondaryCertStream())
                    )
                    .connectionSpecs(createConnectionSpecs())
                    .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        } catch (GeneralSecurityException e) {
            Log.e("sslSocketFactory Error", e.getMessage());
            e.printStackTrace();
        }
    }

    private X509TrustManager createTrustManager(
            InputStream secondaryCertStream
    ) throws GeneralSecurityException {
        // Every X.509 certificate in the stream becomes a trusted entry. An empty stream throws
        // IllegalArgumentException, and each certificate gets its position as its alias, so two
        // certificates are stored as "0" and "1".
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        Collection<? extends Certificate> certificates = certificateFactory.generateCertificates(secondaryCertStream);
        if (certificates.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        }
        // The same char array loads the empty keystore and initialises the KeyManagerFactory.
        char[] password = "password".toCharArray();
        KeyStore keyStore = loadKeyStore(password);
        int index = 0;
        for (Certificate certificate : certificates) {
            String certificateAlias = Integer.toString(index++);
            keyStore.setCertificateEntry(certificateAlias, certificate);
        }

        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keyStore, password);
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
        );
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Anything other than exactly one X509TrustManager from the factory throws
        // IllegalStateException, so the cast below cannot fail.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }

    private KeyStore loadKeyStore(char[] password) throws GeneralSecurityException {
        try {
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // A null stream creates an empty keystore. An IOException is rethrown as
            // AssertionError, while other security errors pass up as GeneralSecurityException.
            keyStore.load(null, password);
            return keyStore;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private List<ConnectionSpec> createConnectionSpecs() {
        // Returns one spec based on MODERN_TLS but limited to TLS 1.2 and the ten listed cipher
        // suites. No cleartext spec is included, so a client using this list cannot make plain
        // HTTP connections.
        return Collections.singletonList(
                new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .cipherSuites(
                                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                                CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,
                                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
                                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
                                CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA,
                                CipherSuite.TLS_DHE_DSS_WITH_AES_128_CBC_SHA,
                                CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA
                        )
                        .build()
        );
    }

    private static void logNetworkError(String message) {
        Log.e("networking", message);
    }

    private void applyStrictCertificatePins(OkHttpClient.Builder b, String host) {
        // Six pins for one host, the first three the same as in applyCertificatePins; like that
        // method, this replaces any existing pinner.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add(host, "sha256//9Mw+9Xp/RrOw/ccThr9Bb8wXjAvbyJtKy1QpEVgOi8=")
                .add(host, "sha256/S0mHTmqv2QhJEfy5vyPVERSnyMEliJzdC8RXduOjhAs=")
                .add(host, "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
                .add(host, "sha256/iX5MSUVa7urPnYfftGCO9VKm3chSOVe6YOki3jnEcQU=")
                .add(host, "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=")
                .add(host, "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
                .build();
        b.certificatePinner(certificatePinner);
    }

    @FunctionalInterface
    public interface CacheConfig {
        RxCache configure(Context context, RxCache.Builder builder);
    }

    @FunctionalInterface
    public interface ApiConfig {
        void configure(Context context, OkHttpClient.Builder builder);
    }

    @FunctionalInterface
    public interface RetrofitConfig {
        void configure(Context context, Retrofit.Builder builder);
    }

}
