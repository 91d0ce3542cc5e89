/*
 * Holds a map from typed keys to values, with equality and hashing based on the map's content. The
 * builder either starts empty or copies an existing Extras into an insertion-ordered map, and
 * EMPTY is built from an empty builder.
 */
package unnamed

class Extras(
    val data: Map<Key<*>, Any?>,
) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is Extras -> false
        data != other.data -> false
        else -> true
    }

    override fun hashCode() = data.hashCode()

    override fun toString() = "Extras(data=$data)"

    class Builder {
        val data: LinkedHashMap<Key<*>, Any?>

        constructor(extras: Extras) {
            data = LinkedHashMap(extras.data)
        }

        constructor() {
            data = LinkedHashMap()
        }
    }

    /**
     * Key keeps the default equality, so two keys match only when they are the same instance, even
     * if their default values are equal.
     */
    class Key<T>(val defaultValue: T)

    companion object {
        val EMPTY = Extras(MapUtils.toReadOnlyMap(Builder().data))
    }
}
