/*
 * Passes each provider to callback, then returns it unchanged.
 */
package unnamed

internal class ConsumerTransform : ConsumedInsetsProviderNode() {
    /**
     * Must be assigned before computeProvidedInsets runs, or access throws.
     */
    lateinit var callback: Transformer2<in IntrinsicSizeProvider, Unit2>

    override fun computeProvidedInsets(provider: IntrinsicSizeProvider): IntrinsicSizeProvider {
        callback.transform(provider)
        return provider
    }
}
