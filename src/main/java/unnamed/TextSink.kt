/*
 * Contract for an id-keyed text source with a start/stop lifecycle, an optional callback, and
 * per-id lookup with default, fetch, removal and reset.
 */
package unnamed

interface TextSink {

    fun start()
    fun stop()

    fun setCallback(callback: Callback?)

    fun resolveValue(sourceId: String, defaultValue: String): String

    fun fetch(sourceId: String): String

    fun remove(sourceId: String)

    fun reset()

}
