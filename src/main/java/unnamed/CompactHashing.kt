/*
 * Helpers for a hash table kept in primitive arrays. newHashArray picks the narrowest array for a
 * power-of-two size, and readEntry and writeEntry store unsigned links in it. removeEntry walks a
 * chain where each entries value holds a hash prefix above mask and a one-based next index below
 * it.
 */
package unnamed

fun newHashArray(size: Int): Any? {

    // Size 256 gives a ByteArray, 512 a ShortArray and 1 shl 17 an IntArray; size 3 fails because
    // highestOneBit(3) is 2.
    val newHashBuilder = if ((size !in 2..(1 shl 30)) || (Integer.highestOneBit(size) != size)) {
        Logger2.fail(
            Strings.append(
            size,
                "must be power of 2 between 2^1 and 2^30: "))
    } else when {
        (size <= (1 shl Byte.SIZE_BITS)) -> ByteArray(size)
        (size <= (1 shl Short.SIZE_BITS)) -> ShortArray(size)
        else -> IntArray(size)
    }
    return newHashBuilder
}

/**
 * Keeps expected's bits outside mask and takes actual's bits inside it; with mask 0xF, 0x35 and
 * 0x0A give 0x3A.
 */
fun maskedMerge(expected: Int, actual: Int, mask: Int) =
    (expected and mask.inv()) or (actual and mask)

/**
 * Size 10 gives (10 + 1) * 4 = 44; size 40 gives (40 + 1) * 2 = 82.
 */
fun sizeOfEntries(size: Int) = (size + 1) * if (size < 32) 4 else 2

fun removeEntry(
    key: Any?,
    value: Any?,
    mask: Int,
    table: Any?,
    entries: IntArray,
    keys: Array<Any?>,
    values: Array<Any?>?
): Int {
    val hash = Hashing.smear(key)
    val stateMask = hash and mask
    // Table slots hold a one-based entry index, so 0 means the bucket is empty.
    var next = readEntry(stateMask, table)
    if (next == 0) {
        return -1
    }
    val hashPrefix = hash and mask.inv()
    var lastEntryIndex = -1
    do {
        val entryIndex = next - 1
        val entry = entries[entryIndex]
        // The stored hash prefix is compared before the key; when values is null, any value
        // matches.
        if (entry and mask.inv() == hashPrefix && keys[entryIndex] == key) {
            if (values == null || values[entryIndex] == value) {
                next = entry and mask
                // Unlinks the entry by pointing its predecessor, or the table slot when it heads
                // the chain, at its successor, then returns its zero-based index.
                if (lastEntryIndex == -1) {
                    // we need to update the root link from table[]
                    writeEntry(table, stateMask, next)
                } else {
                    // we need to update the link from the chain
                    entries[lastEntryIndex] = maskedMerge(entries[lastEntryIndex], next, mask)
                }
                return entryIndex
            }
        }

        lastEntryIndex = entryIndex
        next = entry and mask
    } while (next != 0)
    return -1
}

/**
 * Byte and short slots are read unsigned, so a byte link of 200 comes back as 200, not -56.
 */
fun readEntry(index: Int, table: Any?) =
    when (table) {
        is ByteArray -> table[index].toInt() and 0xFF
        is ShortArray -> table[index].toInt() and 0xFFFF
        else -> (table as IntArray)[index]
    }

/**
 * Writes the entry at the specified `index` of the array.
 */
fun writeEntry(table: Any?, index: Int, entry: Int) {
    when (table) {
        is ByteArray -> table[index] = entry.toByte()
        is ShortArray -> table[index] = entry.toShort()
        else -> (table as IntArray)[index] = entry
    }
}

/**
 * Returns null for any character other than Y or N in either case.
 */
fun parseBoolean(char: Char): Boolean? {
    when (char) {
        'Y','y' -> return true
        'N', 'n' -> return false
        else -> return null
    }
}
