package unnamed

import javax.net.ssl.SSLSocket

/** Creates adapters for sockets whose class lives in the Play Services Conscrypt package. */
class ConscryptSocketAdapterFactory : LazySocketAdapter.Factory {
  override fun matches(sslSocket: SSLSocket): Boolean {
    // Matching is by class name prefix only, so any socket class in that package is accepted.
    return sslSocket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
  }

  override fun buildSocketAdapter(sslSocket: SSLSocket): SslSocketAdapter? {
    // Walk up the class hierarchy until the OpenSSLSocketImpl class is found.
    var clazz: Class<*>? = sslSocket.javaClass
    val desiredClassName = clazz
    // Stops at the first class whose simple name matches; the package of that class is not
    // checked.
    while (clazz!!.simpleName != "OpenSSLSocketImpl") {
      val superClass = clazz.superclass
      // Reaching the top of the hierarchy without a match reports the error and yields no adapter.
      if (superClass == null) {
        ErrorReporter.report("No OpenSSLSocketImpl superclass of socket of type $desiredClassName")
        return null
      }
      clazz = superClass
    }
    return ClassProvider2(clazz)
  }
}
