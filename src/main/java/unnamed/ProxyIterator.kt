/*
 * Works out at construction which proxies to try for an address by asking the address's proxy
 * selector, with a direct connection as the fallback. nextProxyIndex tracks how far through that
 * list the caller has gone. hasNextRoute reports whether untried proxies or recorded failed routes
 * remain.
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

class ProxyIterator(
  val address: RouteAddress,
  val routeDatabase: RouteStore,
  val call: HttpCall,
  val fastFallback: Boolean
) {
  var proxies: List<Proxy> = listOf()
  var inetSocketAddresses: List<InetSocketAddress> = listOf()
  val failedRoutes = ArrayList<Any>()

  var nextProxyIndex: Int = 0

  init {
    val url = address.url

    val uri = url.toUri()
    proxies =
      if (uri.host == null) {
        // Without a host there is nothing to select a proxy for
        listOf(Proxy.NO_PROXY)
      } else {
        val proxiesOrNull = address.proxySelector.select(uri)
        // A null or empty selector result still becomes one direct entry, so proxies is never
        // empty after init.
        if (proxiesOrNull.isNullOrEmpty()) {
          listOf(Proxy.NO_PROXY)
        } else {
          proxiesOrNull.toList()
        }
      }
    nextProxyIndex = 0
  }

  fun hasNextRoute(): Boolean {
    return nextProxyIndex < proxies.size || failedRoutes.isNotEmpty()
  }

  class ProxySelection(@JvmField val items: ArrayList<Any>) {
    @JvmField var nextIndex: Int = 0
  }
}
