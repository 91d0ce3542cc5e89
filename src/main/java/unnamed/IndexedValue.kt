package unnamed

/**
 * Data class, which represents a pair of an [index] and an element.
 *
 * @param index the index of the element in the underlying collection.
 * @param value the value of the element.
 */
public data class IndexedValue<out T>(public val index: Int, public val value: T)
