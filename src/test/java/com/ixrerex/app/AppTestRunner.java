/*
 * Resets the process-wide state that Robolectric's reused sandbox would carry from one test to the
 * next, so each test starts the app as a fresh process would. beforeTest keeps a fixed order. It
 * picks the bank port, clears static fields through the app's class loader and switches on
 * content-provider installation. It then hands over to Robolectric, which creates the application.
 * Only after that does it move external storage and empty FileProvider's cache, which both call
 * Android classes.
 */
package com.ixrerex.app;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * Robolectric as the phone starts the app: the manifest's content providers (Firebase's start-up
 * among them) are installed before the Application's onCreate, which Robolectric leaves out by
 * default. bank.url names a free loopback port before the app starts (UApp reads its base URLs in
 * onCreate); the test's BankServer then listens there. Each test starts a new process, as a phone
 * would: TrustKit's one-per-process state and the app's repositories in RepositoryProvider, which
 * Robolectric's shared sandbox keeps, the store of the tutorial flags, the business part's graph in
 * AppConfig and the Tap and Pay stand-in's wallet are cleared.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // Port 0 lets the system choose a free port. The socket closes at the end of the block, so
        // the port is free for BankServer to bind later. The property is set before
        // super.beforeTest starts the application that reads it.
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"))) {
            System.setProperty("bank.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        // Static fields exist once per class loader, and the sandbox loads the app's classes
        // through its own. The fields are therefore reached through the test method's loader; the
        // runner's loader would give other, untouched copies.
        ClassLoader app = bootstrappedMethod.getDeclaringClass().getClassLoader();
        // Each pair names a class under TrustKit's package and the static field to null, so the
        // next initialisation builds it again.
        for (String[] once : new String[][]{{"TrustKit", "trustKitInstance"}, {"pinning.TrustManagerBuilder", "baselineTrustManager"}}) {
            Field field = app.loadClass("com.datatheorem.android.trustkit." + once[0]).getDeclaredField(once[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // The app's repositories, kept in static fields of RepositoryProvider, are made anew too.
        for (Field field : app.loadClass("com.ixrerex.app.core.di.provider.RepositoryProvider").getDeclaredFields()) {
            // Only static, non-final reference fields are cleared. Reflection cannot set a static
            // final field, and a primitive cannot hold null.
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && !java.lang.reflect.Modifier.isFinal(field.getModifiers())
                    && !field.getType().isPrimitive()) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
        // So is the device's Tap and Pay wallet, which its stand-in keeps in static fields.
        app.loadClass("com.google.android.gms.tapandpay.LocalTapAndPay").getMethod("reset").invoke(null);
        // So is the store of the tutorial flags, which still holds the files of the test before.
        Field tutorials = app.loadClass("com.ixrerex.app.storage.SecureTutorialVersionStore").getDeclaredField("instance");
        tutorials.setAccessible(true);
        tutorials.set(null, null);
        // So is the business part's graph, which AppConfig keeps once built (its client holds the old port).
        Field business = app.loadClass("app.config.AppConfig").getDeclaredField("authComponent");
        business.setAccessible(true);
        business.set(null, null);
        // The environment's method is found by name on its runtime class and called through
        // reflection.
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // Robolectric's own setup creates the application here, so every reset above is already in
        // place when UApp's onCreate runs.
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // As on a phone, the public Downloads folder lies in the external storage (Robolectric keeps
        // them apart); FileProvider's roots, which it keeps per process, are then read anew.
        File downloads = (File) app.loadClass("android.os.Environment")
                .getMethod("getExternalStoragePublicDirectory", String.class).invoke(null, "Download");
        // The external storage root becomes the parent of the Download folder that Environment
        // reports, so that folder lies inside it.
        app.loadClass("org.robolectric.shadows.ShadowEnvironment").getMethod("setExternalStorageDirectory", java.nio.file.Path.class)
                .invoke(null, downloads.getParentFile().toPath());
        // sCache is a static map, so clearing it in place empties the cache the app's FileProvider
        // reads. The roots are then built again from the new storage path on next use.
        Field roots = app.loadClass("androidx.core.content.FileProvider").getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }
}
