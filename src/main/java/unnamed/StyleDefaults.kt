/*
 * Supplies one shared default ListLayoutResult and a composable helper that returns a remembered
 * ListState.
 */
package unnamed

object StyleDefaults {

    private val defaultFocusHighlight = FocusHighlights.create()

    /**
     * A zero-by-zero placeholder with no line values, whose place does nothing; it stands in the
     * default style where a measured item is expected.
     */
    private val defaultPlaceholder = object : Measurable {
        override val height: Int
            get() = 0
        override val width: Int
            get() = 0

        override fun lineValues(): Map<ComposableLambdaBase, Int> = emptyMap()

        override fun place() {

        }
    }

    private val defaultCardBorder = ChannelUtil.create(ChannelType.DEFAULT)

    /**
     * Exposed as a static field for Java callers: no items, zero sizes and offsets, vertical
     * orientation, built from the placeholder, default border and focus highlight above.
     */
    @JvmField
    val defaultStyle = ListLayoutResult(
        null,
        0,
        false,
        0f,
        defaultPlaceholder,
        0f,
        false,
        defaultCardBorder,
        defaultFocusHighlight,
        0,
        IntWrapper(1),
        ListValueHolder(0),
        0,
        emptyList(),
        0,
        0,
        0,
        LayoutOrientation.Vertical,
        0,
        0,
    )

    @JvmStatic
    fun rememberListState(composer: androidx.compose.runtime.a): ListState {
        val inputs = arrayOf<Any>()
        val saver = ListState.saver
        // If changed is true, or v() returns the companion's a marker, a new
        // DefaultStateFactory(1) replaces init and is handed to r. Otherwise the value from v() is
        // reused. Either way, init becomes the initializer passed to SavedStates.remember along
        // with ListState.saver and the empty inputs.
        val changed = composer.d(0) or composer.d(0)
        var init = composer.v()
        if (changed || init === androidx.compose.runtime.a.a.a) {
            init = DefaultStateFactory(1)
            composer.r(init)
        }
        @Suppress("UNCHECKED_CAST")
        return SavedStates.remember(inputs, saver, init as () -> Any?, composer, 0) as ListState
    }
}
