/*
 * An SSLSocketFactory that creates every socket through the platform default factory, then applies
 * the owner's receive buffer size and records the socket in the owner's sockets collection before
 * returning it. Cipher-suite queries go to the same default factory unchanged, so only socket
 * creation is intercepted.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class TrackingSslSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;
    public final SocketRegistry owner;

    public TrackingSslSocketFactory(SocketRegistry socketRegistry) {
        this.owner = socketRegistry;
        // Captured once at construction, so later changes to the default factory do not reach this
        // instance.
        this.delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
    }

    public final void trackSocket(Socket socket) throws SocketException {
        int i;
        // Read on each call, so a size set on the owner applies to sockets created afterwards; 0
        // or a negative value leaves the platform default in place.
        i = this.owner.receiveBufferSize;
        if (i > 0) {
            // If this throws, the socket is neither registered nor returned, and the
            // SocketException reaches the createSocket caller.
            socket.setReceiveBufferSize(i);
        }
        this.owner.sockets.add(socket);
    }

    @Override // javax.net.ssl.SSLSocketFactory, javax.net.SocketFactory
    public Socket createSocket(String str, int i) throws IOException {
        Socket socket = this.delegate.createSocket(str, i);
        trackSocket(socket);
        return socket;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory, javax.net.SocketFactory
    public Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        Socket socket = this.delegate.createSocket(str, i, inetAddress, i2);
        trackSocket(socket);
        return socket;
    }

    @Override // javax.net.ssl.SSLSocketFactory, javax.net.SocketFactory
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        Socket socket = this.delegate.createSocket(inetAddress, i);
        trackSocket(socket);
        return socket;
    }

    @Override // javax.net.ssl.SSLSocketFactory, javax.net.SocketFactory
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        Socket socket = this.delegate.createSocket(inetAddress, i, inetAddress2, i2);
        trackSocket(socket);
        return socket;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        // Layers TLS over an existing socket; the layered socket that is returned is the one
        // tracked, not the socket passed in.
        Socket wrapped = this.delegate.createSocket(socket, str, i, z);
        trackSocket(wrapped);
        return wrapped;
    }
}
