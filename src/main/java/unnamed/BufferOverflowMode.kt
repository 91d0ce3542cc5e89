/*
 * Names three policies for handling new values when a buffer is full.
 */
package unnamed

enum class BufferOverflowMode {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
