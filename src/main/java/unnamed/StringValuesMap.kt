/*
 * Builds a fixed hash table once, in init. Names and value lists go into parallel arrays,
 * hashIndex holds the first entry index of each bucket, and nextIndex chains the entries that
 * share a bucket, with -1 ending a chain. Lookups hash the name, walk the chain and compare names
 * under the case flag. In case-insensitive mode, entries pass through a MultiValueMap first, and
 * the arrays are never written after init.
 */
package unnamed

/**
 * Immutable string-values map based on open addressing. If [caseInsensitive] is set
 * then [get], [getAll] and other lookups ignore the case of names.
 */
internal open class StringValuesMap(
    builderMap: Map<String, List<String>>,
    private val caseInsensitive: Boolean
) : StringValues {
    /**
     * Holds the number of stored entries, which is also the length of names, values and nextIndex.
     */
    private val size: Int

    private val names: Array<String?>

    private val values: Array<List<String>?>

    /**
     * Each slot holds the index of the last entry inserted into that bucket, or -1 if the bucket
     * is empty. The length is a power of two, so a slot is the hash masked with length minus 1.
     */
    private val hashIndex: IntArray

    /**
     * For each entry, holds the index of the next entry in the same bucket, or -1 at the end of
     * the chain.
     */
    private val nextIndex: IntArray

    init {
        // Empty input yields zero-length arrays. findValues checks size before indexing, because
        // indexing the empty hashIndex would throw.
        if (builderMap.isEmpty()) {
            size = 0
            names = arrayOfNulls(0)
            values = arrayOfNulls(0)
            hashIndex = kotlin.IntArray(0)
            nextIndex = kotlin.IntArray(0)
        } else if (!caseInsensitive) {
            size = builderMap.size
            names = arrayOfNulls(size)
            values = arrayOfNulls(size)

            val tableSize = tableSizeFor(size)
            val hashIndex = IntArray(tableSize) { -1 }
            this.hashIndex = hashIndex

            val nextIndex = IntArray(size) { -1 }
            this.nextIndex = nextIndex

            builderMap.entries.forEachIndexed { index, (name, value) ->
                names[index] = name
                // toList copies each list, so later changes to the builder's lists do not reach
                // this map.
                values[index] = value.toList()

                // Inserts at the head of the chain. For example, with tableSize 4, hashes 5 and 9
                // both land in slot 1. After both inserts, hashIndex[1] holds the second entry,
                // and that entry's nextIndex points to the first.
                val slot = hashKey(name) and (tableSize - 1)
                nextIndex[index] = hashIndex[slot]
                hashIndex[slot] = index
            }
        } else {
            val lc = MultiValueMap<String, String>()
            // When lc already returns a list for the key, the stored list becomes that list
            // followed by the new values.
            builderMap.entries.forEach { (key, value) ->
                val list = lc[key]
                if (list != null) {
                    lc.put(list + value, key)
                } else {
                    lc.put(value, key)
                }
            }

            size = lc.size
            names = kotlin.arrayOfNulls(size)
            values = kotlin.arrayOfNulls(size)

            val tableSize = tableSizeFor(size)
            val hashIndex = kotlin.IntArray(tableSize) { -1 }
            this.hashIndex = hashIndex

            val nextIndex = IntArray(size) { -1 }
            this.nextIndex = nextIndex

            lc.entries.forEachIndexed { index, (name, value) ->
                names[index] = name
                values[index] = value.toList()

                // hashKey hashes the lowercased characters here, so names that differ only in case
                // fall into the same slot.
                val slot = hashKey(name) and (tableSize - 1)
                nextIndex[index] = hashIndex[slot]
                hashIndex[slot] = index
            }
        }
    }

    override fun isEmpty(): Boolean = size == 0

    override fun get(name: String): String? = findValues(name)?.first()

    override fun getAll(name: String): List<String>? = findValues(name)

    override fun entries(): Set<Map.Entry<String, List<String>>> {
        if (size == 0) return emptySet()

        // Collects the entries into a LinkedHashSet, so iteration follows the array order.
        return (0 until size).mapTo(LinkedHashSet()) { index -> ImmutableEntry(names[index]!!, values[index]!!) }
    }

    override fun isCaseInsensitiveName(): Boolean = caseInsensitive

    override fun forEach(body: (String, List<String>) -> Unit) {
        for (i in 0..<size) {
            body(names[i]!!, values[i]!!)
        }
    }

    private fun findValues(name: String): List<String>? {
        if (size == 0) return null

        // Uses the same mask as init, because hashIndex.size equals the tableSize used there.
        var slot = hashKey(name) and (hashIndex.size - 1)
        var index = hashIndex[slot]

        while (index >= 0) {
            // Names are compared with the case flag. A hash collision between different names
            // moves on to nextIndex.
            if (names[index]!!.equals(name, caseInsensitive)) return values[index]
            index = nextIndex[index]
        }

        return null
    }

    private fun hashKey(name: String): Int {
        if (!caseInsensitive) return name.hashCode()

        var hashCode = 0
        for (ch in name) {
            // Uses the same multiply-by-31 formula as String.hashCode, but over lowercased
            // characters, so "A" and "a" both hash to 97.
            hashCode = hashCode * 31 + ch.lowercaseChar().code
        }
        return hashCode
    }

    // Smallest power of two not below the expected size, at least 4
    private fun tableSizeFor(expected: Int): Int {
        // For example, expected 5 gives bits 4, which smears to 7, so 8 is returned. Expected 3
        // gives bits 2, which smears to 3; that is below 4, so 4 is returned.
        var bits = expected - 1
        bits = bits or (bits ushr 1)
        bits = bits or (bits ushr 2)
        bits = bits or (bits ushr 4)
        bits = bits or (bits ushr 8)
        bits = bits or (bits ushr 16)
        return if (bits < 4) 4 else bits + 1
    }

    private class ImmutableEntry(
        override val key: String,
        override val value: List<String>
    ) : Map.Entry<String, List<String>> {
        /**
         * Equals any Map.Entry with an equal key and value, and the hash is key hash xor value
         * hash, matching that equality.
         */
        override fun equals(other: Any?): Boolean =
            other is Map.Entry<*, *> && other.key == key && other.value == value

        override fun hashCode(): Int = key.hashCode() xor value.hashCode()

        override fun toString(): String = "$key=$value"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValues) return false
        // Maps with different case modes are never equal, even if their entries match. Otherwise
        // the entry sets are compared.
        if (caseInsensitive != other.isCaseInsensitiveName()) return false
        return entries() == other.entries()
    }

    override fun hashCode(): Int {
        // By precedence this evaluates to 961 times the flag's hash plus the hash of the entry
        // set.
        return 31 * caseInsensitive.hashCode() * 31 + entries().hashCode()
    }

    /**
     * The case label prints the negation of caseInsensitive, so it shows true when names are
     * case-sensitive.
     */
    override fun toString(): String = "StringValues(case=${!caseInsensitive}) ${entries()}"
}
