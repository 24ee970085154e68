package com.ixrerex.app.security;

import android.content.Context;
import android.widget.Switch;

import java.io.InputStream;

import okio.Buffer;

import okhttp3.CertificatePinner;

public class CertificateConfig {

    private static final String ibgateUrl = "https://gate.service.example";
    private static final String ibgateDomain = "gate.service.example";
    private static final String tsProdDomain = "prod.service.example";

    private static final String ibgateBaseUrl = "https://gate.service.example";
    private static final String ibgateHost = "gate.service.example";
    private static final String tsProdBaseUrl = "https://prod.service.example";
    private static final String tsProdHost = "prod.service.example";

    public static CertificatePinner getIbgatePinner() {
        return new CertificatePinner.Builder()
                .add(ibgateHost, "sha256//9Mw+9Xp/RrOw/ccThr9Bb8wXjAvbyJtKy1QpEVgOi8=")
                .add(ibgateHost, "sha256/S0mHTmqv2QhJEfy5vyPVERSnyMEliJzdC8RXduOjhAs=")
                .add(ibgateHost, "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
                .build();
    }

    public static CertificatePinner getTestPinner() {
        return new CertificatePinner.Builder()
                .add("test.service.example", "sha256/ggYOEL/gGnWYpdtWdsxuDmkEjGoifrdbwWpjmCZ7Qm4=")
                .add("test.service-alt.example", "sha256/ggYOEL/gGnWYpdtWdsxuDmkEjGoifrdbwWpjmCZ7Qm4=")
                .build();
    }

    // Stream of two bundled PEM certificates
    public static InputStream getPrimaryCertStream() {
        return new Buffer()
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

    public static InputStream getSecondaryCertStream() {
        return new Buffer()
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

    public static String getIbgateUrl(Context context) {
        return System.getProperty("bank.url", ibgateBaseUrl);
    }

    public static String getTsProdUrl(Context context) {
        return System.getProperty("bank.url", tsProdBaseUrl);
    }

    public static String getTsProdHost() {
        return tsProdHost;
    }

    // No switch is provided
    public static Switch getSwitch(Context context) {
        return null;
    }
}
