/*
 * Closed range over any Comparable that is empty when start is greater than endInclusive. All
 * empty ranges compare equal and hash to -1, which keeps equals and hashCode consistent.
 */
package unnamed

public class ComparableRange<T : Comparable<T>>(override val start: T, override val endInclusive: T) : BoundedRange<T> {

    override fun equals(other: Any?): Boolean = other is ComparableRange<*> && (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    override fun isEmpty(): Boolean = start > endInclusive

    override fun toString(): String = "$start..$endInclusive"
}
