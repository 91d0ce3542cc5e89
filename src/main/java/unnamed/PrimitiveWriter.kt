/*
 * Writes primitives into a jh8 buffer. Byte, short, int and long values all widen to Long for
 * buffer.d, strings go to buffer.e, and chars are stored at buffer.a[buffer.b] after
 * buffer.a(buffer.b, 1). close only clears open, and flush and finish do nothing.
 */
package unnamed

open class PrimitiveWriter {
    val buffer: jh8

    var open: Boolean

    constructor(buffer: jh8) {
        this.buffer = buffer
        this.open = true
    }

    open fun writeByte(value: Byte) {
        buffer.d(value.toLong())
    }

    open fun close() {
        this.open = false
    }

    fun writeChar(value: Char) {
        val buffer = this.buffer
        buffer.a(buffer.b, 1)
        buffer.a[buffer.b++] = value
    }

    open fun writeInt(value: Int) {
        buffer.d(value.toLong())
    }

    open fun writeLong(value: Long) {
        buffer.d(value)
    }

    open fun writeShort(value: Short) {
        buffer.d(value.toLong())
    }

    open fun writeString(value: String) {
        buffer.e(value)
    }

    open fun flush() {
    }

    open fun finish() {
        // default no-op
    }
}
