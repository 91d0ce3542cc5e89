/*
 * Exposes a packed color value and a ready flag through Expiring. Both are read from observable
 * state holders, and the color state is created on first read from an optional provider.
 */
package unnamed

internal class AnimatedColorHolder : Expiring {

    var defaultColorProvider: Supplier2<PackedPair>? = null
    var colorState: GraphicsLayerConfig<PackedPair>? = null
    val enabledState: GraphicsLayerConfig<Boolean> = androidx.compose.runtime.i.b(false)

    // Lazily creates the color state from the provider, falling back to zero
    @Suppress("UNCHECKED_CAST")
    override val colorIdState: Long get() {
        var state = colorState
        if (state == null) {
            state = androidx.compose.runtime.i.b(defaultColorProvider?.get() ?: PackedPair.Zero)
            colorState = state
            // The provider is cleared after first use. Once colorState exists, a provider set
            // later is never consulted.
            defaultColorProvider = null
        }
        return (state as ObservableValue<PackedPair>).value.packedValue
    }

    @Suppress("UNCHECKED_CAST")
    override val isReady: Boolean get() = (enabledState as ObservableValue<Boolean>).value
}
