/*
 * Maps each unsigned array type to a class id built from its Kotlin name, and caches that id's
 * short name at construction for getTypeName.
 */
package unnamed

enum class UnsignedArrayType(private val classId:FlowKey) {
    UBYTEARRAY(FlowKey.fromString("kotlin/UByteArray", false)),
    USHORTARRAY(FlowKey.fromString("kotlin/UShortArray", false)),
    UINTARRAY(FlowKey.fromString("kotlin/UIntArray", false)),
    ULONGARRAY(FlowKey.fromString("kotlin/ULongArray", false));

    private val typeName: NameEntry

    init {
        typeName = classId.shortName()
    }

    fun getTypeName(): NameEntry {
        return this.typeName
    }
}
