/*
 * Wraps an input stream and forwards reads, skip and close to it, while available reports a large
 * fixed count until any read returns -1, after which it reports 0.
 */
package unnamed

import java.io.InputStream

internal class LimitedInputStream(private val source: InputStream) : InputStream() {

    /**
     * 1 shl 30 equals 1,073,741,824 and stays unchanged by successful reads or skips.
     */
    private var available = 1 shl 30

    override fun read(): Int {
        return source.read().also {
            if (it == -1) {
                available = 0
            }
        }
    }

    override fun skip(n: Long): Long {
        return source.skip(n)
    }

    override fun available() = available

    override fun read(b: ByteArray): Int {
        return source.read(b).also {
            if (it == -1) {
                available = 0
            }
        }
    }

    override fun close() {
        source.close()
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        return source.read(b, off, len).also {
            if (it == -1) {
                available = 0
            }
        }
    }
}
