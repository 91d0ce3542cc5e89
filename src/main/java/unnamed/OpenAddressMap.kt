/*
 * Implements lookups, equality, hashing and printing for an open-addressing hash map whose
 * lateinit storage must be assigned before any method runs. Lookups spread the key's hash, use its
 * low 7 bits as a tag and scan eight control bytes at a time, comparing keys only where a control
 * byte equals the tag, until a match or a group with an empty slot. Whole-map walks read control
 * one Long at a time and visit only slots whose control byte is below 0x80. Every method reads
 * capacity, control, keys and values directly, so these must agree with each other.
 */
package unnamed

/**
 * Base of an open-addressing hash map: [control] holds one metadata byte per slot,
 * [keys] and [values] hold the entries at the same slot indexes.
 */
abstract class OpenAddressMap<K, V> internal constructor() {
    /**
     * Entry i lives in keys[i] and values[i]; its control byte is byte (i and 7) of control[i shr
     * 3], counting from the low end.
     */
    internal lateinit var keys: Array<Any?>
    internal lateinit var values: Array<Any?>

    /**
     * Counts entries; toString uses it to know when to stop adding separators.
     */
    internal var size = 0

    /**
     * Used directly as the AND mask for slot indexes, so every probed index falls in 0..capacity.
     */
    internal var capacity = 0

    /**
     * Eight control bytes per Long, lowest byte first; group reads touch control[slot + 1], so the
     * array must hold one Long past the one containing byte capacity.
     */
    internal lateinit var control: LongArray

    internal var cachedView: MapWrapper? = null

    /**
     * Returns true if [key] is in the map.
     */
    operator fun contains(key: K): Boolean {
        // The low 7 bits of the spread hash tag a slot, the rest pick the first group
        val hashProduct = (key?.hashCode() ?: 0) * -862048943
        // Mixes the product's low 16 bits into its upper bits before the tag and start index are
        // taken.
        val hash = hashProduct xor (hashProduct shl 16)
        val hash2 = hash and 0x7f
        val mask = capacity
        var index = (hash ushr 7) and mask
        var probeOffset = 0

        while (true) {
            val metadata = control
            val slot = index shr 3
            // slot is the Long holding byte index and shift is that byte's bit offset, e.g. index
            // 13 gives slot 1 and shift 40.
            val shift = (index and 7) shl 3
            // Eight control bytes starting at index
            val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                    (metadata[slot] ushr shift)
            // Repeating the tag in all eight bytes makes a byte zero exactly where the control
            // byte equals the tag.
            val tagged = (hash2 * 0x0101010101010101L) xor group
            // Sets the top bit of each zero byte; a spurious bit can follow a real match, so each
            // hit is confirmed by comparing keys.
            var matches = tagged.inv() and (tagged - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                // Trailing zeros divided by 8 give the byte offset within the group, added to
                // index and wrapped by the mask.
                val found = ((matches.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[found] == key) {
                    return true
                }
                matches = matches and (matches - 1L)
            }
            // An empty slot in the group ends the probe
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return false
            }
            probeOffset += 8
            // The step grows by 8 each round, e.g. start 5 with mask 31 visits 5, 13, 29, then 21.
            index = (index + probeOffset) and mask
        }
    }

    /**
     * Returns true if [key] is in the map.
     */
    fun containsKey(key: K): Boolean {
        // Same probe as contains, so the two must change together to give the same answers.
        val hashProduct = (key?.hashCode() ?: 0) * -862048943
        val hash = hashProduct xor (hashProduct shl 16)
        val hash2 = hash and 0x7f
        val mask = capacity
        var index = (hash ushr 7) and mask
        var probeOffset = 0

        while (true) {
            val metadata = control
            val slot = index shr 3
            val shift = (index and 7) shl 3
            // When shift is 0 the Long shl by 64 shifts by 0 and (-shift shr 63) is 0, masking out
            // the next Long; otherwise that term supplies the bytes past the end of control[slot].
            val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                    (metadata[slot] ushr shift)
            val tagged = (hash2 * 0x0101010101010101L) xor group
            var matches = tagged.inv() and (tagged - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                val found = ((matches.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[found] == key) {
                    return true
                }
                matches = matches and (matches - 1L)
            }
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return false
            }
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    /**
     * Returns true if any of the values in this map is equal to [value].
     */
    fun containsValue(value: V): Boolean {
        val valueArray = values
        val metadata = control
        // Walks control Longs 0 through size - 2; with fewer than two Longs nothing is scanned and
        // the result is false.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Skips groups that hold no full slot
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Evaluates to 7 only for the last group (i == lastIndex gives (0).inv() ushr
                    // 31 = 1) and to 8 for earlier ones.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        // A control byte below 0x80 marks a full slot
                        if ((slot and 0xffL) < 0x80L && value == valueArray[(i shl 3) + j]) {
                            return true
                        }
                        slot = slot shr 8
                    }
                    // Only the last group reads 7 bytes, so this ends the walk there.
                    if (bitCount != 8) {
                        return false
                    }
                }
                if (i == lastIndex) {
                    return false
                }
                i++
            }
        }
        return false
    }

    /**
     * Returns the value with [key] in the map, null otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun get(key: K): V? {
        var probeOffset = 0
        val hashProduct = (key?.hashCode() ?: 0) * -862048943
        val hash = hashProduct xor (hashProduct shl 16)
        val hash2 = hash and 0x7f
        val mask = capacity
        // Unlike contains, the unmasked position is kept and masked at the top of each round.
        var probeIndex = hash ushr 7

        while (true) {
            val index = probeIndex and mask
            val metadata = control
            val slot = index shr 3
            val shift = (index and 7) shl 3
            val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                    (metadata[slot] ushr shift)
            val tagged = (hash2 * 0x0101010101010101L) xor group
            var matches = tagged.inv() and (tagged - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                val found = ((matches.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[found] == key) {
                    // Unchecked cast; the stored value is returned as V without a runtime check.
                    return values[found] as V
                }
                matches = matches and (matches - 1L)
            }
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                // null also comes back for a key stored with a null value; containsKey tells the
                // two apart.
                return null
            }
            probeOffset += 8
            probeIndex = index + probeOffset
        }
    }

    /**
     * Returns true when this map has no entries.
     */
    val isEmpty: Boolean get() = size == 0

    /**
     * Returns true when this map has at least one entry.
     */
    val isNotEmpty: Boolean get() = size != 0

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // Any OpenAddressMap subclass can be equal; entries are compared, not the concrete type.
        if (other !is OpenAddressMap<*, *>) return false

        // With equal sizes, finding every entry of this map in other means both hold the same
        // entries.
        if (other.size != size) return false

        @Suppress("UNCHECKED_CAST")
        val otherMap = other as OpenAddressMap<Any?, Any?>
        val keyArray = keys
        val valueArray = values
        val metadata = control
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xffL) < 0x80L) {
                            val entry = (i shl 3) + j
                            val key = keyArray[entry]
                            val value = valueArray[entry]
                            // A null value needs other to hold the key with a null value, since
                            // get alone also returns null for a missing key.
                            if (value == null) {
                                if (otherMap.get(key) != null || !otherMap.containsKey(key)) {
                                    return false
                                }
                            } else if (value != otherMap.get(key)) {
                                return false
                            }
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        return true
                    }
                }
                if (i == lastIndex) {
                    return true
                }
                i++
            }
        }
        return true
    }

    override fun hashCode(): Int {
        val keyArray = keys
        val valueArray = values
        val metadata = control
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            var hash = 0
            while (true) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xffL) < 0x80L) {
                            val entry = (i shl 3) + j
                            val key = keyArray[entry]
                            val value = valueArray[entry]
                            // Summing value hash xor key hash makes the result independent of slot
                            // order, so maps equal under equals hash alike.
                            hash += (value?.hashCode() ?: 0) xor (key?.hashCode() ?: 0)
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        return hash
                    }
                }
                if (i == lastIndex) {
                    return hash
                }
                i++
            }
        }
        // Zero when control has fewer than two Longs, matching an empty scan.
        return 0
    }

    override fun toString(): String {
        if (isEmpty) return "{}"

        val s = StringBuilder()
        s.append('{')
        val keyArray = keys
        val valueArray = values
        val metadata = control
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            var index = 0
            while (true) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xffL) < 0x80L) {
                            val entry = (i shl 3) + j
                            val key = keyArray[entry]
                            val value = valueArray[entry]
                            // A key or value that is this map prints as (this), avoiding endless
                            // recursion.
                            s.append(if (key === this) "(this)" else key)
                            s.append('=')
                            s.append(if (value === this) "(this)" else value)
                            // index counts printed entries so the separator is left off after the
                            // last; two entries print as {a=1, b=2}.
                            index++
                            if (index < size) s.append(',').append(' ')
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
        s.append('}')
        return s.toString()
    }
}
