/*
 * Reports one type key built from its own class and shared by all instances, and carries a
 * nullable delegate.
 */
package unnamed

class TypedObject : Typed {

    override val type: TypeKey
        get() = typeDescriptor

    var delegate: StringPair2? = null

    private companion object {

        val typeDescriptor: TypeKey = TypeKey(TypedObject::class)
    }
}
