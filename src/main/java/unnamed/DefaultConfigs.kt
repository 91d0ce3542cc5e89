/*
 * Holds a shared, empty list measure result built once when the object initializes, and a
 * composable that remembers a scroll position across saved state.
 */
package unnamed

import androidx.compose.runtime.Composable

internal object DefaultConfigs {
    @JvmField
    val DEFAULT_CONFIG: ListMeasureResult

    init {
        // Empty measure result with no size, alignment lines or content
        val measurable = object : Measurable {

            override fun getWidth(): Int = 0

            override fun getHeight(): Int = 0

            override fun placeContent() {}

            override val cameraDistance: Map<ComposableLambdaBase, Int>
                get() = emptyMap()
        }
        val orientation = ScrollOrientation.Vertical
        val ho: Channel2 = ChannelUtil.create(ChannelType.DEFAULT)
        val wq = KeyCallbackHandler.unitScale()
        val constraints = ConstraintsFactory.create()
        // Every count, offset and index is zero and the item list is empty, so this result
        // describes a list with no items.
        DEFAULT_CONFIG = ListMeasureResult(
            null, 0, false, 0.0f, measurable, 0.0f, false, ho, wq, constraints,
            0, emptyList(), 0, 0, 0, orientation, 0, 0
        )
    }

    @Composable
    fun rememberDefaultConfig(): ScrollPositionState {
        // rememberSaveable stores the state through ScrollPositionState.Saver so it can be
        // restored after recreation. A fresh state starts at (0, 0).
        return rememberSaveable(
            saver = ScrollPositionState.Saver,
            init = { ScrollPositionState(0, 0) })
    }
}
