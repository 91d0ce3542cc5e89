/*
 * Combines a packed content size and a packed container size into a packed scale factor. Every
 * combiner shown in Scales writes the same float into both halves, which gives a uniform scale.
 */
package unnamed

// Sizes and scales pack two floats into a Long: the first in the high 32 bits,
// the second in the low 32 bits.
fun interface ScaleCombiner {
    fun combine(contentScale: Long, containerScale: Long): Long

    object Scales {
        /**
         * Uses the larger of the width and height ratios. Content of 100x50 in a 200x200 container
         * gives 2 and 4, so both halves hold 4.0f.
         */
        val maxRatio = ScaleCombiner { contentScale, containerScale ->
            val scaleX = Float.fromBits((containerScale shr 32).toInt()) /
                    Float.fromBits((contentScale shr 32).toInt())
            val scaleY = Float.fromBits((containerScale and 0xffffffffL).toInt()) /
                    Float.fromBits((contentScale and 0xffffffffL).toInt())
            val scale = maxOf(scaleX, scaleY)
            (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
        }

        val minRatio = ScaleCombiner { contentScale, containerScale ->
            val scale = ScaleRatios.minDimensionRatio(contentScale, containerScale)
            (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Uses only the low (height) halves. A zero content height yields an infinite or NaN float
         * rather than an exception.
         */
        val heightRatio = ScaleCombiner { contentScale, containerScale ->
            val scale = Float.fromBits((containerScale and 0xffffffffL).toInt()) /
                    Float.fromBits((contentScale and 0xffffffffL).toInt())
            (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Same as heightRatio, but computed from the high (width) halves.
         */
        val widthRatio = ScaleCombiner { contentScale, containerScale ->
            val scale = Float.fromBits((containerScale shr 32).toInt()) /
                    Float.fromBits((contentScale shr 32).toInt())
            (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Returns 1.0f when the content fits in both dimensions, so small content is never
         * enlarged. Content of 300x50 in a 200x200 container does not fit and falls back to
         * minDimensionRatio.
         */
        val scaleDown = ScaleCombiner { contentScale, containerScale ->
            val canScaleDown =
                Float.fromBits((contentScale shr 32).toInt()) <= Float.fromBits((containerScale shr 32).toInt()) &&
                        Float.fromBits((contentScale and 0xffffffffL).toInt()) <=
                        Float.fromBits((containerScale and 0xffffffffL).toInt())
            if (canScaleDown) {
                (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
            } else {
                // For other sizes apply the same strategy as minRatio
                val scale = ScaleRatios.minDimensionRatio(contentScale, containerScale)
                (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
            }
        }

        val defaultScale = DefaultScaleCombiner()
    }
}
