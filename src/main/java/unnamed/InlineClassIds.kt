/*
 * Classifies ee4 descriptors by the Z() result of a jl2. InlineRepresentation counts for both
 * checks, and MultiFieldRepresentation also counts for isInlineOrValueType. Any other descriptor
 * gives false.
 */
package unnamed

object InlineClassIds {
    @JvmField
    val defaultFlag: Int

    fun isInlineClassType(descriptor: ee4): Boolean {
        return (descriptor as? jl2)?.Z() is InlineRepresentation
    }

    fun isInlineOrValueType(descriptor: ee4): Boolean {
        return isInlineClassType(descriptor) || (descriptor as? jl2)?.Z() is MultiFieldRepresentation
    }

    init {
        defaultFlag = 0
        val jvmInline = fh6("kotlin.jvm.JvmInline")
        jvmInline.b()
        val fqName = jvmInline.a.g()
        fh6.c.a(fqName).a.c()
        fh6("kotlin.jvm.JvmName")
    }
}
