/*
 * Maps the low 32 bits of a PackedValue through mapper.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class UIntMapper2(val mapper: Function1<Int, Int>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val input: Int = ((p1 as PackedValue).bits and 0xffffffffL).toInt()
        // Masking keeps the result unsigned, so -1 becomes 4294967295.
        val mapped: Long = mapper.invoke(input).toLong() and 0xffffffffL
        return MappedValue(mapped)
    }
}
