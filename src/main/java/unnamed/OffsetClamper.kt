package unnamed

import kotlin.math.abs

interface OffsetClamper {

    companion object {
        val defaults = OffsetDefaults.instance
    }

    class OffsetDefaults private constructor() {

        val defaultSpec = SpecFactory.createSpring()

        // Uses the interface's default computeOverflow
        val defaultCalculator = object : OffsetClamper {}

        companion object {
            /**
             * The single shared instance; the private constructor allows no other.
             */
            val instance = OffsetDefaults()
        }
    }

    // Returns 0 when the range from offset to offset + delta lies within 0..limit or covers it;
    // otherwise the shift of smaller magnitude, either offset or offset + delta - limit.
    fun computeOverflow(offset: Float, delta: Float, limit: Float): Float {
        val value = offset + delta

        // no overflow
        if (offset >= 0 && value <= limit || offset < 0 && value > limit) return 0f

        // Example: offset 1, delta 12, limit 10 gives value 13; |1| < |3|, so 1 is returned. On a
        // tie, value - limit is returned.
        return if (abs(offset) < abs(value - limit)) offset else value - limit
    }
}
