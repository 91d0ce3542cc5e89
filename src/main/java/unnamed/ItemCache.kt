/*
 * Declares a cache with size, trim and resize operations whose entries are found by a Key of a
 * string plus string extras and hold a Value of image data plus extras.
 */
package unnamed

interface ItemCache {
    val size: Long
    fun clear()
    fun get(key: Key): Value?
    fun put(key: Key, value: Value)
    fun trim(targetSize: Long)
    fun resize(newSize: Long)
    val totalCount: Long

    class Key(val key: String, extras: Map<String, String>) {
        val extras = CollectionsUtils.toImmutableMap(extras)

        /**
         * Two keys match only when both the key string and the extras map are equal, and hashCode
         * combines the same two parts so equal keys hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Key) return false
            return key == other.key && extras == other.extras
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + extras.hashCode()
            return result
        }

        override fun toString(): String = "Key(key=$key, extras=$extras)"
    }

    class Value(val image: ImageData, extras: Map<String, Any>) {
        val extras = CollectionsUtils.toImmutableMap(extras)

        /**
         * Equality and hashing follow the same rule, with the image in place of the key string.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Value) return false
            return image == other.image && extras == other.extras
        }

        override fun hashCode(): Int {
            var result = image.hashCode()
            result = 31 * result + extras.hashCode()
            return result
        }

        override fun toString(): String = "Value(image=$image, extras=$extras)"
    }

    class Holder(
    ) {
        var value: HeapLimitProvider? = null
    }
}
