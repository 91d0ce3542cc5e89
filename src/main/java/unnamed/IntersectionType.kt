/*
 * Models an intersection of types by its set of supertypes. The types are copied into a
 * LinkedHashSet, so duplicates drop out and first-seen order is kept. equals and hashCode rest
 * only on that set, so two instances with the same members in any order are equal, and the hash is
 * computed once. toString renders the members sorted by their transformed text, as in {Int &
 * String}.
 */
package unnamed

import java.util.AbstractCollection
import java.util.LinkedHashSet

class IntersectionType(
    types: AbstractCollection<KType>
): Scheduler, IntersectionTypeMarker {

    var relatedType: KType? = null

    override val supertypes: Collection<KType>

    init {
        // result is not used
        types.isEmpty()
        supertypes = LinkedHashSet(types)
    }

    /**
     * This is declared after init, so supertypes is already assigned when it is hashed. The set
     * must not change afterwards, or the cached hash no longer matches equals.
     */
    val cachedHash = supertypes.hashCode()

    override fun getDeclarationDescriptor(): StateHolder2? {
        return null as StateHolder2?
    }

    override fun getParameters(): List<TypeParameterDescriptor> {
        return emptyList()
    }

    override fun isDenotable(): Boolean {
        return false
    }

    override fun getBuiltIns(): BuiltIns {
        // This needs at least one supertype, because on an empty set next() throws
        // NoSuchElementException.
        val firstType = supertypes.iterator().next() as KType
        return firstType.getTypeConstructor().getBuiltIns()
    }

    fun createMemberScope(): AnnotatedType {
        val attributes = TypeAttributes.empty
        val memberScope = TypeIntersectionScope.create("member scope for intersection type", supertypes)
        return KotlinTypeFactory.createSimpleType(
            attributes,
            this,
            emptyList(),
            false,
            memberScope,
            IntersectionTypeRefiner(this)
        )
    }

    /**
     * The same transform is used both to sort and to print. For example, members rendered as
     * String and Int come out as {Int & String}.
     */
    fun render(transform: Function1<in KType, out Any>): String {
        return supertypes
            .sortedWith(TypeStringComparator<Any?>(transform))
            .joinToString(
                " & ",
                "{",
                "}",
                transform = TypeStringTransform(transform)
            )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is IntersectionType) return false;
        return supertypes == other.supertypes
    }

    override fun hashCode(): Int = cachedHash;

    override fun toString(): String = render(DefaultTypeRenderer)

    class TypeStringComparator<T>(
        private val transform: Function1<in KType, out Any>
    ) : Comparator<Any?> {

       // Both arguments must be KType, or the cast throws ClassCastException.
       override fun compare(o1: Any?, o2: Any?): Int = 
            compareValues(
                (transform(o1 as KType)).toString(),
                (transform(o2 as KType)).toString()
            )
    }
}
