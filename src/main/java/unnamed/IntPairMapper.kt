package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Ignores the height of the size it is given.
 */
class IntPairMapper(private val mapper: (Int) -> Int) : (IntSize) -> IntOffset {

    // Maps the full width to a horizontal offset; the vertical offset stays 0.
    override fun invoke(size: IntSize): IntOffset {
        val x = size.width
        return IntOffset(mapper(x), 0)
    }
}
