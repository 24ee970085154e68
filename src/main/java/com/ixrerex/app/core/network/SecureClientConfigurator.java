/*
 * Fills the client config builder for the app's API: base URLs from CertificateConfig, a
 * memory-cache factory chosen by tier, interceptor hooks, the API error handler, Gson type
 * adapters, the OkHttp timeout and TLS setup, RxCache disk persistence and a device header
 * interceptor. configure itself only registers callbacks; the lambdas for caches, Gson, OkHttp and
 * RxCache run whenever the builder's consumer invokes them, and they capture the Context passed
 * here.
 */
package com.ixrerex.app.core.network;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.security.ProviderInstaller;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.app.api.ApiErrorHandler;
import com.ixrerex.app.api.ApiInterceptor;
import com.ixrerex.app.api.DefaultApiInterceptorHooks;
import com.ixrerex.app.api.adapters.DateAdapter;
import com.ixrerex.app.api.adapters.RealmStringListAdapter;
import com.ixrerex.app.api.interceptors.DeviceHeaderInterceptor;
import com.ixrerex.app.core.cache.LruCache;
import com.ixrerex.app.core.di.factory.ClientConfig;
import com.ixrerex.app.model.RealmString;
import com.ixrerex.app.security.CertificateConfig;
import com.ixrerex.app.storage.SessionStore;
import com.ixrerex.app.utils.FileUtils;

import io.realm.RealmList;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class SecureClientConfigurator implements ClientConfigurator {

    public static String rulesUrl = "http://www.bank.example/pravila.html";
    public static String siteUrl = "http://www.bank.example";
    public static String partnersUrl = "https://www.bank.example/partners/";

    public static boolean debugMode;
    public static boolean enforceSsl = true;

    public enum TemplateType {
        MOBILE,
        TRANSFER,
        MONEY_BACK,
        MONEY_BACK_DIALOG,
        FICTURE_TEMPLATE,
        SHARE_CARD_NUMBER,
        MSB;
    }

    @Override
    public void configure(Context context, ClientConfig.Builder configBuilder) {
        configBuilder.setLogLevel(ApiInterceptor.LogLevel.NONE);
        configBuilder.setUrls(CertificateConfig.getIbgateUrl(context), CertificateConfig.getTsProdUrl(context))
                .setCallAdapterFactory(strategy -> {
                    // Cases 1 and 2 match TIER_1 and TIER_2: tier 1 uses the strategy's computed
                    // size (131 for STRATEGY_TIER_1 at a 64 MB memory class), tier 2 is fixed at
                    // 1000 regardless of its computed size, and every other tier gets 200.
                    switch (strategy.getTier()) {
                        case 1:
                            return new LruCache(strategy.calculateMaxSize(context));
                        case 2:
                            return new LruCache(1000);
                        default:
                            return new LruCache(200);
                    }
                })
                .setServiceProvider(new DefaultApiInterceptorHooks(context))
                .setResponseErrorListener(new ApiErrorHandler())
                .setConverterFactory((appContext, gsonBuilder) -> registerTypeAdapters(appContext, gsonBuilder))
                .setResponseHandler((appContext, responseBuilder) -> {
                })
                .setClientFactory((clientContext, builder) -> configureTls(context, clientContext, builder))
                .setConfigurator((clientContext, clientBuilder) -> {
                    // When the loader observable fails, RxCache returns expired cached data
                    // instead of the error, and it persists entries as Gson-serialized files in
                    // the directory from FileUtils.getCacheDirectory.
                    clientBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return clientBuilder.persistence(FileUtils.getCacheDirectory(context), new io.victoralbertos.jolyglot.GsonSpeaker());
                })
                .addInterceptor(new DeviceHeaderInterceptor(context, SessionStore.getInstance(context)));
    }

    private void registerTypeAdapters(Context context, GsonBuilder gsonBuilder) {
        // The anonymous TypeToken subclass keeps the RealmList<RealmString> type argument that
        // erasure would drop, so the adapter applies only to that parameterized type.
        gsonBuilder.registerTypeAdapter(Date.class, new DateAdapter())
                .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(), new RealmStringListAdapter());
    }

    private void configureTls(Context context, Context applicationContext, OkHttpClient.Builder builder) {
        // The write timeout applies on every API level; the TLS block below runs only below
        // Lollipop (API 21).
        builder.writeTimeout(10, TimeUnit.SECONDS);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Updates the security provider through Google Play services first; any failure,
                // such as missing or outdated Play services, is printed and leaves OkHttp's
                // default socket factory in place.
                ProviderInstaller.installIfNeeded(context);
                SSLContext sslContext1;
                try {
                    sslContext1 = SSLContext.getInstance("TLSv1.2");
                    // Null arguments make the context use default key managers, trust managers and
                    // randomness, matching the default trust manager passed with the socket
                    // factory.
                    sslContext1.init(null, null, null);
                    builder.sslSocketFactory(sslContext1.getSocketFactory(), defaultTrustManager());
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (KeyManagementException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private X509TrustManager defaultTrustManager() {
        TrustManagerFactory trustManagerFactory;
        try {
            // A null KeyStore makes the factory load the platform's default trust store.
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Exactly one X509TrustManager is required; anything else throws
            // IllegalStateException, and a GeneralSecurityException is rethrown as an
            // AssertionError.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString
                        (trustManagers));
            }

            return (X509TrustManager) trustManagers[0];
        } catch (GeneralSecurityException e) {
            throw new AssertionError();
        }
    }
}
