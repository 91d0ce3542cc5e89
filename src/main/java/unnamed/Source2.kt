/*
 * Declares a closeable source that reads bytes into a Buffer2 and exposes a Timeout.
 */
package unnamed

import java.io.Closeable

interface Source2 : Closeable {
  fun read(sink: Buffer2, byteCount: Long): Long

  fun timeout(): Timeout
}
