/*
 * Declares one close method, with no arguments and no result, for implementers to define.
 */
package unnamed

interface ResourceHandle {
    abstract fun close()
}
