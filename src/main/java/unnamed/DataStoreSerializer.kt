package unnamed

import java.io.InputStream
import java.io.OutputStream

/**
 * Converts T to and from streams; defaultValue covers reads with nothing stored.
 */
interface DataStoreSerializer<T : Any> {
    /**
     * The value returned if there is no data to read.
     */
    val defaultValue: T

    /**
     * Reads data from the input stream and returns the data instance.
     */
    suspend fun readFrom(input: InputStream): T

    /**
     * Writes the data to the output stream.
     */
    suspend fun writeTo(
        t: T,
        output: OutputStream,
    )
}
