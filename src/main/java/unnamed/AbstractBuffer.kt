/*
 * Declares an abstract buffer type that passes its spec and index to BufferBase.
 */
package unnamed

abstract class AbstractBuffer(spec: BufferSpec, index: Int) : BufferBase(spec, index)
