/*
 * Declares a buffered sink that is also a WritableByteChannel and exposes its buffer. Most write
 * methods return the sink itself so calls can be chained, while writeAll returns a Long. flush is
 * redeclared from the Sink contract.
 */
package unnamed

import java.nio.channels.WritableByteChannel

interface BufferedByteSink : Sink, WritableByteChannel {
    val buffer2: Buffer2

    fun write(source: ByteArray): BufferedByteSink

    fun writeAll(source: Source2): Long

    fun write(
        byteCount: Int,
        source: ByteArray,
    ): BufferedByteSink

    override fun flush()

    fun writeUtf8(string: String): BufferedByteSink

    /** Writes `byteString` to this sink. */
    fun writeByteString(byteString: ByteString): BufferedByteSink

    fun writeDecimalLong(v: Long): BufferedByteSink

    fun writeHexLong(v: Long): BufferedByteSink

    fun writeByte(b: Int): BufferedByteSink

    fun writeShort(s: Int): BufferedByteSink

    fun writeInt(i: Int): BufferedByteSink

}
