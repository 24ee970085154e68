/*
 * Stand-in for the bank's backends (the retail gateway, the pay backend and the business backend),
 * which can't be had: one okhttp MockWebServer on loopback with BankDispatcher, serving all three.
 * start() points the app at it through the system property bank.url, which CertificateConfig
 * (retail and pay base URLs) and app.di.NetworkModule (business base URL) read; without the
 * property the app keeps its own URLs.
 */
package bank.standin;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;

import okhttp3.mockwebserver.MockWebServer;

public class BankServer implements Closeable {

    /** The one setting that points the app at a bank server. */
    public static final String URL_PROPERTY = "bank.url";

    public final BankState state;
    public final BankDispatcher dispatcher;
    private final MockWebServer server = new MockWebServer();
    private String previous;

    public BankServer(BankState state) {
        this.state = state;
        this.dispatcher = new BankDispatcher(state);
        server.setDispatcher(dispatcher);
    }

    /**
     * Starts on the loopback port that bank.url already names (the app may have read it at its
     * start), else on a free one, and sets bank.url to it; returns the base URL.
     */
    public String start() throws IOException {
        previous = System.getProperty(URL_PROPERTY);
        java.net.URI named = previous == null ? null : java.net.URI.create(previous);
        int port = named != null && "127.0.0.1".equals(named.getHost()) ? named.getPort() : 0;
        server.start(InetAddress.getByName("127.0.0.1"), port);
        String url = url();
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    /** The base URL, ending in a slash (Retrofit wants one). */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    @Override
    public void close() throws IOException {
        if (previous == null) System.clearProperty(URL_PROPERTY);
        else System.setProperty(URL_PROPERTY, previous);
        server.shutdown();
    }

    /** Runs the server alone (for a look with curl): java bank.standin.BankServer */
    public static void main(String[] args) throws Exception {
        BankServer server = new BankServer(BankState.withDemoCustomers());
        System.out.println("bank stand-in at " + server.start());
        Thread.currentThread().join();
    }
}
