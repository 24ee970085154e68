/*
 * Builds an OkHttp client with its own TLS setup and a Retrofit GooglePayService on top of it,
 * aimed at the test base URL. The constructor runs the steps in order: buildSslClientBuilder,
 * configureBuilder, build, then createGooglePayService. The service therefore inherits the socket
 * factory, the trust manager made from loadCertificateStream, the pinned hosts and the single TLS
 * 1.2 connection spec. Public static helpers build key stores and trust managers from certificate
 * files. sendTestRequest sends a plain GET on an io thread and prints the reply.
 */
package com.ixrerex.app.api;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.gson.Gson;
import com.ixrerex.app.api.services.GooglePayService;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GooglePayApiClient {

    /**
     * Serves as both the Retrofit base URL and the target of sendTestRequest.
     */
    private static final String TEST_BASE_URL = "https://ts-test.bank.example";
    private final OkHttpClient httpClient;
    private final GooglePayService googlePayService;

    public GooglePayApiClient() {
        // httpClient must be assigned before createGooglePayService is called, because the service
        // is bound to that exact client.
        OkHttpClient.Builder httpClientBuilder = buildSslClientBuilder();
        configureBuilder(httpClientBuilder);
        this.httpClient = httpClientBuilder.build();
        googlePayService = createGooglePayService(httpClient);
    }

    /**
     * Runs after the TLS settings are applied and before build(), so anything set here overrides
     * them.
     */
    private void configureBuilder(OkHttpClient.Builder builder) {
    }

    private List<ConnectionSpec> buildConnectionSpecs()
    {
        // Starts from MODERN_TLS but narrows it to TLS 1.2 and the listed suites; a connection
        // fails if the server shares none of them.
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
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
                .build();

        // This is the only spec in the list, so plain http URLs and other TLS versions are
        // refused.
        return Collections.singletonList(spec);
    }

    private OkHttpClient.Builder buildSslClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            Tls12SocketFactory sslFactory = new Tls12SocketFactory();
            // Unchecked exceptions from createTrustManager are not covered by the catch below, so
            // they propagate out of the constructor.
            X509TrustManager manager = createTrustManager(loadCertificateStream());
            CertificatePinner certificatePinner = buildCertificatePinner();
            builder.sslSocketFactory(sslFactory, manager)
                    .certificatePinner(certificatePinner)
                    .connectionSpecs(buildConnectionSpecs())
                    .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        } catch (GeneralSecurityException e) {
            Log.e("sslSocketFactory Error", e.getMessage());
            e.printStackTrace();
            // Any GeneralSecurityException discards the partly built builder and returns a default
            // one, so none of the TLS, pinning or spec settings apply.
            return new OkHttpClient.Builder();
        }
        return builder;
    }

    private CertificatePinner buildCertificatePinner() {
        // OkHttp accepts a connection to these hosts only if a certificate in the chain has a
        // matching SHA-256 public-key hash; both hosts share one pin, and other hosts are not
        // pinned.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add("ts-test.bank.example", "sha256/ggYOEL/gGnWYpdtWdsxuDmkEjGoifrdbwWpjmCZ7Qm4=")
                .add("ts-test.bank-net.example", "sha256/ggYOEL/gGnWYpdtWdsxuDmkEjGoifrdbwWpjmCZ7Qm4=")
                .build();

        return certificatePinner;
    }

    public static KeyStore buildKeyStore(List<File> listOfServerCert) throws
            CertificateException, KeyStoreException, IOException, NoSuchAlgorithmException {

        final CertificateFactory cf = CertificateFactory.getInstance("X.509");
        final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Init the keyStore
        keyStore.load(null);
        // Aliases follow list order, so two files give cacrt.0 and cacrt.1; an empty list gives an
        // empty store.
        for (int i = 0; i < listOfServerCert.size(); i++) {
            // The try-with-resources closes each file even when parsing fails, and a file that is
            // not a certificate throws CertificateException.
            try (InputStream input = new FileInputStream(listOfServerCert.get(i))) {
                final X509Certificate cert = (X509Certificate) cf.generateCertificate(input);
                keyStore.setCertificateEntry("cacrt." + i, cert);
            }
        }
        return keyStore;
    }

    private static void logError(String message) {
        Log.e("networking", message);
    }

    private void printResponse(Request request) throws Exception {
        // The call is synchronous, so this must run off the main thread; string() reads the whole
        // body and closes it.
        Response response = httpClient.newCall(request).execute();
        Headers headers = response.headers();
        for (int i = 0; i < headers.size(); i++) {
            System.out.println(headers.name(i) + ": " + headers.value(i));
        }
        System.out.println(response.body().string());
    }

    public static X509TrustManager buildTrustManager(List<File> listOfServerCert) throws
            NoSuchAlgorithmException, KeyStoreException, IOException, CertificateException {
        // Combines buildKeyStore with createDefaultTrustManager, so the result trusts exactly the
        // certificates in the files.
        return createDefaultTrustManager(buildKeyStore(listOfServerCert));
    }

    /**
     * Creates an empty key store protected by the given password.
     */
    private KeyStore createEmptyKeyStore(char[] password) throws GeneralSecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, password);
            return keyStore;
        } catch (IOException e) {
            // Loading from a null stream performs no I/O, so an IOException is reported as an
            // AssertionError rather than declared.
            throw new AssertionError(e);
        }
    }

    /**
     * Builds a trust manager that trusts only the certificates read from the given stream.
     */
    private X509TrustManager createTrustManager(
            InputStream keystoreIn)
            throws GeneralSecurityException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        // Reads every certificate in the stream; an empty result is rejected just below with
        // IllegalArgumentException.
        Collection<? extends Certificate> certificates = certificateFactory
                .generateCertificates(keystoreIn);
        if (certificates.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        }

        char[] password = "password".toCharArray();
        KeyStore keystore = createEmptyKeyStore(password);

        int index = 0;
        for (Certificate certificate : certificates) {
            // Aliases are "0", "1" and so on, in stream order.
            String certificateAlias = Integer.toString(index++);
            keystore.setCertificateEntry(certificateAlias, certificate);
        }

        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(
                KeyManagerFactory.getDefaultAlgorithm());
        // The key manager factory must get the same password that loaded the store.
        keyManagerFactory.init(keystore, password);

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keystore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Exactly one X509TrustManager is expected; any other result throws IllegalStateException.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException(
                    "Unexpected default trust managers:" + Arrays.toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }

    public static X509TrustManager createDefaultTrustManager(KeyStore keystore) throws
            NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory trustManagerFactory
                = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Passing a null keystore makes the JSSE factory fall back to the system default trust
        // store; the first manager is cast without a check.
        trustManagerFactory.init(keystore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        return ((X509TrustManager) trustManagers[0]);
    }

    private InputStream loadCertificateStream() {
        // Writes the string as UTF-8 into an okio Buffer and returns its stream; reading consumes
        // the buffer, so each stream can be read only once.
        return new okio.Buffer()
                .writeUtf8("" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "" +
                        "")
                .inputStream();
    }

    public GooglePayService createGooglePayService(OkHttpClient httpClient) {
        // Public so that a caller can pair the Gson-backed service with a different client.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(TEST_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(httpClient).build();
        return retrofit.create(GooglePayService.class);
    }

    @SuppressLint("CheckResult")
    public void sendTestRequest() {
        Request request = new Request.Builder()
                .url(TEST_BASE_URL)
                .build();

        // subscribeOn moves the blocking printResponse onto the io scheduler; errors only print a
        // stack trace, and the subscription is not kept, so it cannot be cancelled.
        Single.just(request)
                .subscribeOn(Schedulers.io())
                .subscribe(request1 -> printResponse(request1), e -> e.printStackTrace());
    }
}
