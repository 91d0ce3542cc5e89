package unnamed

import java.lang.reflect.Method
import java.lang.reflect.Proxy

object MapProxyFactory {

    /**
     * Creates a dynamic proxy implementing [iface], backed by [data] and [javaMethods].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> createProxy(
        iface: Class<T>,
        data: Map<String, Any?>,
        javaMethods: List<Method>,
    ): T {
        // Hash code and string form are computed on first use and then reused, which holds only
        // while data is not mutated afterwards.
        val lazyHashCode = lazy(LazyThreadSafetyMode.NONE, ProxyHashCodeInitializer(data))
        val lazyToString = lazy(LazyThreadSafetyMode.NONE, ProxyToStringInitializer(iface, data))

        return Proxy.newProxyInstance(
            iface.classLoader,
            arrayOf(iface),
            ProxyInvocationHandler(iface, data, lazyToString, lazyHashCode, javaMethods),
        ) as T
    }

    /**
     * Converts a [Map] into a dynamically proxied instance of [iface].
     *
     * Each [String] key in [data] must name a declared method of [iface].
     */
    @JvmStatic
    fun <T> createMapProxy(
        iface: Class<T>,
        data: Map<String, Any?>,
    ): T {
        // One declared method per key of the map, looked up by name
        val resolved = data.keys.map { key ->
            iface.getDeclaredMethod(key)
        }

        return createProxy(
            iface = iface,
            data = data,
            javaMethods = resolved,
        )
    }
}
