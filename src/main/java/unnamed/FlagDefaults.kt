/*
 * Exposes a zero flag default and registers a printer config when the object initializes.
 */
package unnamed

object FlagDefaults {

    @JvmField
    internal val DEFAULT_FLAGS = 0

    init {
        PrinterConfigFactory.register(CallbackDispatcher2(2))
    }
}
