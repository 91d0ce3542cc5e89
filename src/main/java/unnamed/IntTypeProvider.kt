/*
 * An integer constant whose type is the module's built-in primitive Int type.
 */
package unnamed

class IntTypeProvider(value: Int) : IntegerValueConstant<Int>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return module.builtIns.getPrimitiveKotlinType(PrimitiveType.INT)
    }
}
