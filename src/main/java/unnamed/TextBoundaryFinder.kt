package unnamed

import java.text.BreakIterator

/**
 * Implementation of [BaseRangeIterator] that finds ranges between the boundaries of a [BreakIterator].
 */
public class TextBoundaryFinder(kind: Int) : BaseRangeIterator(kind) {

    public lateinit var impl: BreakIterator

    override fun getRangeAfter(start: Int): IntArray? {
        val textLength = text.length

        // Empty text, or a start at or past the end, has no range after it.
        if (textLength <= 0 || start >= textLength) return null

        // A negative start is clamped to 0.
        var currentPos = if (start < 0) 0 else start

        // Find the next boundary at or after currentPos
        while (true) {
            if (impl.isBoundary(currentPos)) {
                val nextBoundary = impl.following(currentPos)
                // No following boundary means no range exists.
                if (nextBoundary == BreakIterator.DONE) return null

                // found the ending boundary, the starting boundary is currentPos.
                return getRange(currentPos, nextBoundary)
            }

            // When the current position is not a boundary, jump to the next boundary and test
            // again.
            currentPos = impl.following(currentPos)
            if (currentPos == BreakIterator.DONE) return null
        }
    }

    override fun getRangeBefore(start: Int): IntArray? {
        val textLength = text.length

        // A start of 0 or below has nothing before it.
        if (textLength <= 0 || start <= 0) return null

        // A start past the end is clamped to the text length, so length 10 and start 15 give 10.
        var currentPos = if (start > textLength) textLength else start

        // Find the previous boundary at or before currentPos
        while (true) {
            if (impl.isBoundary(currentPos)) {
                // The range ends at currentPos and starts at the boundary before it.
                val startBoundary = impl.preceding(currentPos)
                if (startBoundary == BreakIterator.DONE) return null
                return getRange(startBoundary, currentPos)
            }

            currentPos = impl.preceding(currentPos)
            if (currentPos == BreakIterator.DONE) return null
        }
    }

    /**
     * Shared instance that stays null until it is assigned.
     */
    public companion object {
        @JvmField
        public var instance: TextBoundaryFinder? = null
    }
}
