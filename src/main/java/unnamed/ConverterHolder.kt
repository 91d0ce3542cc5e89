/*
 * Holds one shared MutableStateFactory over an EmptyProvider, created on first use.
 */
package unnamed

object ConverterHolder {
    @JvmField
    val stateFactory = MutableStateFactory(EmptyProvider())
}
