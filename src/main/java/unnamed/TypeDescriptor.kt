/*
 * Describes a type reflectively: its simple and qualified names, supertypes, type parameters and
 * members, whether it is abstract or sealed, and whether a given value is an instance of it.
 */
package unnamed

interface TypeDescriptor<T> : ReflectElement, AnnotatedElement, ClassifierElement {
    fun getSimpleName(): String
    fun getQualifiedName(): String
    fun getSupertypes(): List<SearchSectionState>
    fun getTypeParameters(): List<TypeArgument>
    override fun hashCode(): Int
    fun getMembers(): Collection<MemberDescriptor<T>>
    fun isAbstract(): Boolean
    fun isInstance(value: Any?): Boolean
    fun isSealed(): Boolean
}
