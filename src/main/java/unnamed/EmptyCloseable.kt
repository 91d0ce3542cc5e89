/*
 * Supplies an AutoCloseable whose close call does nothing.
 */
package unnamed

object EmptyCloseable : AutoCloseable {
    override fun close() {}
}
