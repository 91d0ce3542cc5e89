/*
 * Holds shared default values and a check that reads the interactive flag from the state resolved
 * for given layout params.
 */
package unnamed

class LayoutUtils2 {
    companion object {
        @JvmField
        val defaultHolder: DefaultHolder = DefaultHolder()
        @JvmField
        val defaultSpacing: StateUpdateFunction = { _: MutableState -> }

        fun isInteractive(ld: LayoutParams): Boolean {
            return LayoutState.resolve(ld).config.state.interactive
        }
    }
}
