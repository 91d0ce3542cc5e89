/*
 * Listener that takes an int index and handles Media.Event values.
 */
package unnamed

interface IndexedListener {

    fun setIndex(index: Int)

    fun onEvent(event: Media.Event)
}
