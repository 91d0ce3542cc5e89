/*
 * Lets Android's platform TLS layer handle ALPN: it checks socket support, reads the negotiated
 * application protocol and offers protocols with session tickets on. ALPN counts as supported from
 * Android Q (API 29).
 */
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.Platform

class AndroidSocketAdapter : TlsSocketAdapter {

  override val isAlpnSupported: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

  override fun isSocketSupported(socket: SSLSocket): Boolean {
    return SSLSockets.isSupportedSocket(socket)
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    return try {
      // A null or empty protocol is reported as null. So is a socket that throws
      // UnsupportedOperationException.
      with(socket.applicationProtocol) { if (isNullOrEmpty() || equals("")) null else this }
    } catch (_: UnsupportedOperationException) {
      null
    }
  }

  override fun configureProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    try {
      SSLSockets.setUseSessionTickets(socket, true)
      val sslParameters = socket.sslParameters
      // sslParameters returns a copy, so the edited copy has to be set back on the socket.
      sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
      socket.sslParameters = sslParameters
    } catch (e: IllegalArgumentException) {
      throw IOException("Android internal error", e)
    }
  }
}
