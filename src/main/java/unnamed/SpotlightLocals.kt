/*
 * Holds a shared Boolean state local and a default provider factory.
 */
package unnamed

internal object SpotlightLocals {
    internal val LOCAL = MutableStateFactory<Boolean>(LocalDefaultFactory())

    val DEFAULT_PROVIDER: ProviderFactory5 = ProviderFactory5(0)
}
