/*
 * Contract for per-socket TLS helpers: socket support checks, ALPN availability, the selected
 * protocol and protocol configuration.
 */
package unnamed

import javax.net.ssl.SSLSocket

interface TlsSocketAdapter {
    fun isSocketSupported(sslSocket: SSLSocket): Boolean

    fun isAlpnSupported(): Boolean

    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    fun configureProtocols(sslSocket: SSLSocket, name: String, protocols: List<Protocol>)
}
