/*
 * An immutable record holding an index, an overflow mode, a context and an upstream flow.
 */
package unnamed

class StateEntry<T>(@JvmField val index: Int, @JvmField val overflow: BufferOverflowMode, @JvmField val context: Cache2, @JvmField val upstream: UpstreamFlow<T>)
