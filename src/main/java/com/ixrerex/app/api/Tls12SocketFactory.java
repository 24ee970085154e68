/*
 * Wraps the socket factory of a TLSv1.2 SSLContext. Cipher suite queries go straight to it. Every
 * createSocket overload delegates and then passes the socket through patch, so all five ways of
 * opening a connection end up with the same enabled protocols.
 */
package com.ixrerex.app.api;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory whose sockets speak TLS 1.2, which older Android versions support but do not
 * turn on by default.
 */
public class Tls12SocketFactory extends SSLSocketFactory {
    /**
     * Handed to setEnabledProtocols, so every protocol not listed here, TLSv1.3 included, is
     * turned off on sockets from this factory.
     */
    private static final String[] TLS_V12_ONLY = {"TLSv1.2"};

    private final SSLSocketFactory delegate;

    public Tls12SocketFactory() throws GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLSv1.2");
        // Null key managers, trust managers and random select the platform defaults. The system
        // trust store checks servers, and no client certificate is offered.
        context.init(null, null, null);
        this.delegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Layered variant: wraps an already connected plain socket s, and autoClose decides whether
     * closing the TLS socket also closes s.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return patch(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return patch(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return patch(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return patch(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return patch(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * The protocol list is set before the handshake, which starts only on first I/O or
     * startHandshake. A socket that is not an SSLSocket is returned unchanged.
     */
    private Socket patch(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_V12_ONLY);
        }
        return socket;
    }
}
