/*
 * Holds a buffer, an optional byte source and an Inflater; close closes the source and drops both
 * references.
 */
package unnamed

import java.io.Closeable
import java.util.zip.Inflater

internal class InflaterSource(val nowrap: Boolean) : Closeable {
    val buffer = Buffer()
    var source: ByteSource? = null
    var inflater: Inflater? = null

    override fun close() {
        source?.close()
        source = null
        inflater = null
    }
}
