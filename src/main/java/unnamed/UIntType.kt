/*
 * Represents a UInt constant. It resolves its type from the module's UInt class descriptor and
 * renders itself as a toUInt call on its integer value.
 */
package unnamed

class UIntType(
    value: Int
) : UnsignedType(value) {
    override fun resolveClass(moduleDescriptor: ModuleDescriptor): TypeDescriptor {
        val uIntStaticClass =
            findClassDescriptor(moduleDescriptor, TypeKind.uInt)?.defaultType
                ?: ErrorTypes.createErrorType(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "UInt")
        return uIntStaticClass
    }

    /**
     * E.g. a value of 5 renders as 5.toUInt().
     */
    override fun toString() = "${(value as Number).toInt()}.toUInt()"
}
