/*
 * Keeps a stack of values per key: put pushes while recording is on, and get pops the newest. A
 * single value is stored bare, null is stored as NullValue.MARKER, and a ValueList value is
 * wrapped in WrappedList, so only a real ValueList means several values. Values refused while not
 * recording, and every stored value on disposeAll, are released if they are Releasable.
 */
package unnamed

class WeakValueMap : ValueStore {
    @JvmField
    var flagged: Boolean = false

    @JvmField
    var suspended: Boolean = false

    @JvmField
    var enabled: Boolean = true

    @JvmField
    val entries: HashSlotMap<Any, Any> = HashSlotMap<Any, Any>(null)

    override fun get(key: ValueKey): Any? {
        // Sentinels.EMPTY, not null, signals an absent key, because a stored null is returned as
        // null.
        val empty = Sentinels.EMPTY
        var nullMarker = NullValue.MARKER
        val entries = entries
        val value = entries.get(key)
        if (value == null) {
            return empty
        }
        // Example: after put(k, a) and put(k, b), get returns b and leaves a stored bare; the next
        // get returns a and removes k.
        if (value is ValueList) {
            val value2 = value.removeAt(value.size - 1)
            if (value.isEmpty()) {
                entries.remove(key)
            }
            // Collapses a list left with one element back to the single-value form, re-wrapping a
            // list value and turning null into the marker.
            if (value.size == 1) {
                val remaining = value.first()
                if (remaining is ValueList) {
                    nullMarker = WrappedList(remaining)
                } else if (remaining != null) {
                    nullMarker = remaining
                }
                entries.set(key, nullMarker)
            }
            return value2
        }
        entries.remove(key)
        return when {
            value is WrappedList -> value.list
            value === nullMarker -> null
            else -> value
        }
    }

    override fun put(
        key: ValueKey,
        value: Any?,
    ) {
        // While disabled or suspended, the value is not kept, and a Releasable is released at
        // once.
        if (!isRecording()) {
            (value as? Releasable)?.release()
            return
        }
        val nullMarker = NullValue.MARKER
        val entries = entries
        // A negative index means the key is absent, and its bitwise inverse is the free slot; for
        // example, -3 means insert at 2.
        val j = entries.findInsertIndex(key)
        val z = j < 0
        val value2 =
            if (z) {
                null
            } else {
                entries.values[j]
            }
        val obj =
            when {
                value2 == null ->
                    when {
                        value is ValueList -> WrappedList(value)
                        value == null -> nullMarker
                        else -> value
                    }
                value2 is ValueList -> {
                    value2.add(value)
                    value2
                }
                else -> {
                    // A second value for the key turns the single stored value into a list.
                    val previous = if (value2 is WrappedList) value2.list else if (value2 === nullMarker) null else value2
                    val list = ValueList(2)
                    list.add(previous)
                    list.add(value)
                    list
                }
            }
        if (z) {
            val i = j.inv()
            entries.keys[i] = key
            entries.values[i] = obj
        } else {
            entries.values[j] = obj
        }
    }

    fun isRecording(): Boolean {
        return enabled && !suspended
    }

    fun disposeAll() {
        val entries = entries
        val values = entries.values
        val metadata = entries.metadata
        // last is the index of the final metadata group scanned; with fewer than two metadata
        // words nothing is scanned and only clear runs.
        val last = metadata.size - 2
        if (last >= 0) {
            var index = 0
            while (true) {
                var entry = metadata[index]
                // Skip metadata groups in which no slot is occupied.
                if ((entry.inv() shl 7 and entry and -9187201950435737472L) != -9187201950435737472L) {
                    // Gives eight for every group before last and seven for the last one, since
                    // (index - last).inv() is negative only when index equals last; with last = 1,
                    // group 0 scans eight slots and group 1 scans seven, then the loop stops.
                    val slotCount = 8 - ((index - last).inv() ushr 31)
                    for (slotIndex in 0 until slotCount) {
                        // Metadata bytes are read from the low end, shifting eight bits per slot;
                        // only a byte below 128 marks a slot whose value is released, and a list
                        // value releases each of its Releasable elements.
                        if ((entry and 0xffL) < 128L) {
                            val slot = values[(index shl 3) + slotIndex]
                            if (slot is ValueList) {
                                val content = slot.content
                                val size = slot.size
                                for (k in 0 until size) {
                                    val element = content[k]
                                    if (element is Releasable) {
                                        element.release()
                                    }
                                }
                            } else if (slot is Releasable) {
                                slot.release()
                            }
                        }
                        entry = entry shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (index == last) {
                    break
                }
                index++
            }
        }
        // Clears all entries after releasing them, so a later get on any key returns
        // Sentinels.EMPTY.
        entries.clear()
    }
}
