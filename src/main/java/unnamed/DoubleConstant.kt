/*
 * Holds a Double constant typed as the module's primitive DOUBLE type.
 */
package unnamed

class DoubleConstant(value: Double) : Constant<Double>(value) {
    override fun getType(context: TypeModule): ValueType {
        return context.typeTable().primitiveType(PrimitiveKind.DOUBLE)
    }

    override fun toString(): String {
        val value = value
        return "$value.toDouble()"
    }
}
