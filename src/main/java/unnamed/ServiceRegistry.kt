/*
 * Loads every ServiceProvider registered for ServiceLoader once, on first use of the object, into
 * a fixed list.
 */
package unnamed

import java.util.ServiceLoader

object ServiceRegistry {
    val services: List<ServiceProvider> =
        ServiceLoader.load(ServiceProvider::class.java, ServiceProvider::class.java.classLoader)
            .iterator()
            .asSequence()
            .toList()
}
