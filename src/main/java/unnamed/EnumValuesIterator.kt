/*
 * Yields descriptor.e entries in order, positions 0 up to descriptor.c minus one, by counting
 * index down.
 */
package unnamed

import kotlinx.serialization.internal.EnumDescriptor

internal class EnumValuesIterator(private val descriptor: EnumDescriptor) : Iterator<Any?> {
    private var index = descriptor.c

    override fun hasNext(): Boolean = index > 0

    override fun next(): Any? = descriptor.e[descriptor.c - index--]
}
