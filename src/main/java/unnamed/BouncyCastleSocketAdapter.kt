/*
 * Reports the negotiated application protocol from sockets of the BouncyCastle JSSE layer and can
 * write the offered protocol list into their parameters. Support depends on
 * isBouncyCastleAvailable, which is computed once when the companion is initialized by probing for
 * the provider class. The factory creates a new adapter on each create call.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket

/**
 * Adapter for BouncyCastle's JSSE layer.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
class BouncyCastleSocketAdapter : SocketAdapter {
    class Marker

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = false

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val bcSSLSocket = sslSocket as BCSSLSocket
        // An empty protocol string is reported as null, meaning no application protocol was
        // negotiated.
        return if ("" != bcSSLSocket.applicationProtocol) bcSSLSocket.applicationProtocol else null
    }

    /**
     * Reflects the class probe made once at companion initialization, so the answer does not
     * change while the process runs.
     */
    override fun isSupported(): Boolean = isBouncyCastleAvailable

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (!matchesSocket(sslSocket)) return
        val bcSSLSocket = sslSocket as BCSSLSocket
        val sslParams: BCSSLParameters = bcSSLSocket.parameters
        sslParams.applicationProtocols = okhttp3.internal.platform.c.a
            .a(protocols).toTypedArray()
        // The changed parameters are assigned back to the socket so that the new protocol list is
        // applied to it.
        bcSSLSocket.parameters = sslParams
    }

    companion object {
        val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                isBouncyCastleAvailable
                return false
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
        }

        /**
         * Whether the BouncyCastle JSSE provider can be loaded.
         */
        val isBouncyCastleAvailable: Boolean = try {
            // Passing false loads the class without running its static initializers. Marker only
            // supplies a class loader from this module. Any ClassNotFoundException turns into
            // false.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, Marker::class.java.classLoader)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}
