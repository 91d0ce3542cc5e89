/*
 * Wraps a reflective WildcardType and turns its single bound into the matching DelegatingType: a
 * primitive, array, nested wildcard or class wrapper. Lower bounds are checked first, so "? super
 * T" resolves to T. "? extends Object" and a bare "?" both give null. The annotations collection
 * is always empty.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class WildcardTypeWrapper(val wildcard: WildcardType) : DelegatingType(), Annotated2 {

    override fun getJavaType(): Type {
        return wildcard
    }

    override val annotations: Collection<TypeAnnotation2> = emptyList()

    /**
     * A bare "?" reports Object as its upper bound, so it counts as unbounded here, the same as "?
     * extends Object".
     */
    public override fun isBounded(): Boolean = wildcard.upperBounds.firstOrNull() != Any::class.java

    /**
     * Resolves the type wrapper for the single bound of this wildcard. Returns null for an
     * unbounded or [Any]-bounded wildcard and for wildcards with more than one bound.
     *
     * @return correct [DelegatingType] for the bound
     */
    public override fun resolve(): DelegatingType? {
        val upperBounds = wildcard.upperBounds
        val lowerBounds = wildcard.lowerBounds
        when {
            // Reported through TypeErrors.unsupported and answered with null rather than picking
            // one of the bounds.
            upperBounds.size > 1 || lowerBounds.size > 1 -> {
                TypeErrors.unsupported(wildcard, "Wildcard types with many bounds are not yet supported: ")
                return null
            }
            // Checked before the upper bound because "? super T" also carries an Object upper
            // bound; for example, "? super Integer" gives a ClassTypeWrapper for Integer.
            lowerBounds.size == 1 -> {
                val bound = lowerBounds.first()
                return when {
                    bound is Class<*> && bound.isPrimitive -> PrimitiveTypeWrapper(bound)
                    // Generic arrays such as List<String>[] and array classes such as String[]
                    // both map to ArrayTypeWrapper.
                    bound is GenericArrayType || bound is Class<*> && bound.isArray -> {
                        ArrayTypeWrapper(bound)
                    }
                    bound is WildcardType -> WildcardTypeWrapper(bound)
                    else -> ClassTypeWrapper(bound)
                }
            }
            upperBounds.size == 1 -> {
                val bound = upperBounds.first()
                // An Object upper bound means no real bound, which matches isBounded returning
                // false.
                if (bound == Any::class.java) return null
                return when {
                    bound is Class<*> && bound.isPrimitive -> PrimitiveTypeWrapper(bound)
                    bound is GenericArrayType || bound is Class<*> && bound.isArray -> {
                        ArrayTypeWrapper(bound)
                    }
                    bound is WildcardType -> WildcardTypeWrapper(bound)
                    else -> ClassTypeWrapper(bound)
                }
            }
            else -> return null
        }
    }
}
