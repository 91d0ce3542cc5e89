package unnamed

class JsonStringBuilder {
    lateinit var buffer: CharArray
    private var length: Int = 0

    // Ensure buffer has enough capacity for additional characters
    private fun ensureCapacity(currentIndex: Int, count: Int) {
        val needed = currentIndex + count
        if (buffer.size <= needed) {
            val newSize = maxOf(currentIndex * 2, needed)
            buffer = buffer.copyOf(newSize)
        }
    }

    // Returns the buffer to the shared pool while the pool stays under its size limit
    fun recycle() {
        val registry = CounterRegistry
        // Locks the registry so the counter and the entry list change together.
        synchronized(registry) {
            val currentSize = registry.counter
            val bufferSize = buffer.size
            if (currentSize + bufferSize < SizeLimits.maxPooledSize) {
                registry.counter += bufferSize
                registry.entries.addLast(buffer)
            }
        }
    }

    fun append(str: String) {
        val strLen = str.length
        if (strLen == 0) return

        ensureCapacity(length, strLen)
        str.toCharArray(buffer, length, 0, strLen)
        length += strLen
    }

    fun appendLong(value: Long) {
        append(value.toString())
    }

    // Appends the string in quotes, escaping the characters flagged in the escape table
    fun appendQuoted(str: String) {
        val strLen = str.length

        // Room for the string and both quotes; escapes grow the buffer later
        ensureCapacity(length, strLen + 2)

        // Add starting quote
        buffer[length++] = '"'

        // Copy string to buffer
        str.toCharArray(buffer, length, 0, strLen)
        // Index just past the copied string, where the closing quote goes on the fast path.
        val endIndex = length + strLen

        // Find the first character that needs escaping
        var firstEscaped = -1
        for (i in length until endIndex) {
            val c = buffer[i]
            if (c.code < JsonEscaper.escapeFlags.size &&
                JsonEscaper.escapeFlags[c.code].toInt() != 0
            ) {
                firstEscaped = i
                break
            }
        }

        if (firstEscaped < 0) {
            // No escaping needed, just add ending quote
            buffer[endIndex] = '"'
            length = endIndex + 1
            return
        }

        // Slow path - we need to escape characters
        // The characters before the first escaped one are already in place
        val firstIndex = firstEscaped - length
        // Rewinds length to overwrite the copied tail from the first escaped character onward.
        length = firstEscaped

        // Process each remaining character
        for (i in firstIndex until strLen) {
            val c = str[i]

            // Ensure we have room for more escaper characters
            ensureCapacity(length, 2)

            if (c.code < JsonEscaper.escapeFlags.size) {
                val flag = JsonEscaper.escapeFlags[c.code].toInt()
                if (flag != 0) {
                    // We need to escape this character
                    if (flag == 1) {
                        // Use escape sequence
                        val escape = JsonEscaper.escapeSequences[c.code]!!
                        ensureCapacity(length, escape.length)
                        escape.toCharArray(buffer, length, 0, escape.length)
                        length += escape.length
                    } else {
                        // Two-character escape: backslash followed by the flag character
                        buffer[length++] = '\\'
                        buffer[length++] = flag.toChar()
                    }
                    continue
                }
            }

            // Regular character, append directly
            buffer[length++] = c
        }

        // Add closing quote
        ensureCapacity(length, 1)
        buffer[length++] = '"'
    }

    override fun toString(): String {
        return String(buffer, 0, length)
    }
}
