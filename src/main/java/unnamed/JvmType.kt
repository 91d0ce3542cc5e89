/*
 * Models a JVM type as one of three forms: primitive, object named by its internal name, or array
 * of an element type. Arrays nest once per dimension. toString delegates to JvmTypeFormatter, and
 * the companion holds shared instances for eight primitive kinds.
 */
package unnamed

sealed class JvmType {
    final override fun toString(): String = JvmTypeFormatter.format(this)

    class PrimitiveType(val primitiveType: PrimitiveKind) : JvmType()

    class ObjectType(val internalName: String) : JvmType()

    /**
     * A two-dimensional int array is ArrayType(ArrayType(INT)).
     */
    class ArrayType(val elementType: JvmType) : JvmType()

    companion object {
        @JvmField
        val BOOLEAN: PrimitiveType = PrimitiveType(PrimitiveKind.BOOLEAN)
        @JvmField
        val CHAR: PrimitiveType = PrimitiveType(PrimitiveKind.CHAR)
        @JvmField
        val BYTE: PrimitiveType = PrimitiveType(PrimitiveKind.BYTE)
        @JvmField
        val SHORT: PrimitiveType = PrimitiveType(PrimitiveKind.SHORT)
        @JvmField
        val INT: PrimitiveType = PrimitiveType(PrimitiveKind.INT)
        @JvmField
        val FLOAT: PrimitiveType = PrimitiveType(PrimitiveKind.FLOAT)
        @JvmField
        val LONG: PrimitiveType = PrimitiveType(PrimitiveKind.LONG)
        @JvmField
        val DOUBLE: PrimitiveType = PrimitiveType(PrimitiveKind.DOUBLE)
    }
}
