/*
 * Press and release callback pair, with a NoOpPressListener singleton that ignores both events.
 */
package unnamed

interface PressListener {
    fun onPress(event: PressEvent)

    fun onRelease(event: PressEvent)

    object NoOpPressListener : PressListener {
        override fun onPress(event: PressEvent) {

        }

        override fun onRelease(event: PressEvent) {

        }
    }
}
