/*
 * A constant holding a Short, typed as the module's built-in short and printed like 5.toShort().
 */
package unnamed

class ShortValue(value: Short) : ConstantValue<Short>(value) {
    override fun getType(module: ModuleDescriptor): KType {
        val builtIns = module.getBuiltIns()
        return builtIns.getPrimitiveType(PrimitiveType.SHORT)
    }

    override fun toString(): String = "${value.toInt()}.toShort()"
}
