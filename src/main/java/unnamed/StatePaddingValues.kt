/*
 * Padding values that delegate every side to a PaddingValues held in a state holder. The held
 * value starts at zero on all four sides.
 */
package unnamed

internal class StatePaddingValues : PaddingValues {
    private val state: MutableValueHolder<PaddingValues> =
        androidx.compose.runtime.i.b(ContentHolder(0.0f, 0.0f, 0.0f, 0.0f))

    /**
     * Each side is read from the held value on every call, so results follow whatever the holder
     * currently contains.
     */
    override fun calculateTopPadding(): Float {
        return state.value.calculateTopPadding()
    }

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Float {
        return state.value.calculateLeftPadding(layoutDirection)
    }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Float {
        return state.value.calculateRightPadding(layoutDirection)
    }

    override fun calculateBottomPadding(): Float {
        return state.value.calculateBottomPadding()
    }
}
