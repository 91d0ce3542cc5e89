/*
 * Requires implementers to expose one read-only LogStorage.
 */
package unnamed

interface Logger4 {
    val storage: LogStorage
}
