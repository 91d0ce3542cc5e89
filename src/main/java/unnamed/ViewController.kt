/*
 * Declares a contract for implementers: setters for listeners, tags, renderer, options and
 * callback, plus lifecycle calls. Nothing here enforces a call order.
 */
package unnamed

interface ViewController {

    open fun getFilters(): Set<Filter>

    open fun setListeners(listeners: Set<DecodeInput>)

    open fun setTags(tags: LinkedHashSet<*>)

    open fun setRenderer(renderer: Transformer)

    open fun setOptions(options: Options)

    open fun start()

    open fun stop()

    open fun pause()

    open fun resume()

    open fun clear()

    open fun reset()

    open fun release()

    open fun setCallback(callback: Callback)
}
