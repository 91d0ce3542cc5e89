/*
 * Wraps an integer height size class, orders instances by the threshold height each class maps to,
 * and names them for display; the companion holds the three known classes in ascending and
 * descending order.
 */
package unnamed

@TypeAnnotation
class HeightClass(
    val sizeClass: Int,
): Comparable<HeightClass> {
    override fun compareTo(other: HeightClass): Int {
        return FloatValueHolder.compare(
            Thresholds.heightDpFor(sizeClass),
            Thresholds.heightDpFor(other.sizeClass),
        )
    }

    override fun equals(other: Any?): Boolean = other is HeightClass && sizeClass == other.sizeClass
    override fun hashCode(): Int = sizeClass
    override fun toString(): String = describeSizeClass(sizeClass)

    object Thresholds {
        @JvmStatic
        fun heightDpFor(sizeClass: Int): Float {
            // Class 2 maps to 900 and class 1 to 480; any other value, 0 included, maps to 0, so
            // an unknown class compares equal to class 0 even though equals treats them as
            // different.
            return when (sizeClass) {
                2 -> 900f
                1 -> 480.0f
                else -> 0f
            }
        }
    }

    companion object {
        @JvmField
        val SIZE_CLASSES: Set<HeightClass> = ArrayUtils.toSet(
            arrayOf(
                HeightClass(0),
                HeightClass(1),
                HeightClass(2),
            )
        )

        @JvmField
        val SIZE_CLASSES_DESC: List<HeightClass> = ListUtils.of(
            arrayOf(
                HeightClass(2),
                HeightClass(1),
                HeightClass(0),
            )
        )

        @JvmField
        val SIZE_CLASS_SET: Set<HeightClass> = CollectionUtils.toSet(SIZE_CLASSES_DESC)

        @JvmStatic
        fun describeSizeClass(sizeClass: Int): String {
            val name = when (sizeClass) {
                0 -> "Compact"
                1 -> "Medium"
                2 -> "Expanded"
                else -> ""
            }

            // For example, class 1 gives WindowHeightSizeClass.Medium.
            return "WindowHeightSizeClass.$name"
        }
    }
}
