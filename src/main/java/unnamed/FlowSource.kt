/*
 * A provider source that also exposes its settings and a value stream.
 */
package unnamed

interface FlowSource<T : Any> : ProviderSource<T> {
    val settings: SettingsHolder.Settings
    fun asFlow(): ValueStream<T>
}
