/*
 * Map registry base that carries three untyped hash maps supplied by the caller.
 */
package unnamed

import java.util.HashMap

class RegistryMaps<A, C>(
    val first: HashMap<Any?, Any?>,
    val second: HashMap<Any?, Any?>,
    val third: HashMap<Any?, Any?>
) : MapRegistry.Base<A>()
