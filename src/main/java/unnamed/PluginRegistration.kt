/*
 * Bundles a registry result, a config and a callback for a plugin registration. close runs
 * whichever disposer is currently assigned, so any replacement must be set before close.
 */
package unnamed

import java.io.Closeable

/**
 * Captures a [PluginRegistry] callback and a disposer for cleanup.
 */
class PluginRegistration<PluginConfig : Any>(
    val registry: Result2<PluginRegistration<PluginConfig>>,
    val config: PluginConfig,
    callback: Lambda1<in PluginRegistry<PluginConfig>, Unit2>
) : Closeable {

    /**
     * The unchecked cast only drops the in-projection from the callback's parameter type.
     */
    @Suppress("UNCHECKED_CAST")
    val callback: Lambda1<PluginRegistry<PluginConfig>, Unit2> = callback as Lambda1<PluginRegistry<PluginConfig>, Unit2>

    var disposer: Supplier2<Unit2> = DefaultDisposer(1)

    override fun close() {
        this.disposer.invoke()
    }
}
