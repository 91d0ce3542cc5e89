/*
 * Holds one shared cache built from MutableStateFactory over ValueFactory(2).
 */
package unnamed

object CacheHolder {
    val cache = MutableStateFactory(ValueFactory(2))
}
