/*
 * Tests one Marker3 against another; Comparators holds two shared implementations.
 */
package unnamed

interface BoundsComparator {
    fun matches(current: Marker3, target: Marker3): Boolean

    object Comparators {
        val FIRST = PrimaryBoundsComparator()
        val SECOND = SecondaryBoundsComparator()
    }
}
