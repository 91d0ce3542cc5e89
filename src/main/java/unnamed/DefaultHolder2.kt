/*
 * Exposes a single default implementation of this interface through the companion's DEFAULT field.
 */
package unnamed

interface DefaultHolder2 {
    companion object Instance {
        @JvmField
        val DEFAULT: DefaultImpl = DefaultImpl

        object DefaultImpl : DefaultHolder2
    }
}
