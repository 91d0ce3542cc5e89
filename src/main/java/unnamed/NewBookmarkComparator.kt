/*
 * Compares in one of two modes chosen by kind. Kind 0 orders overridden callables by how specific
 * their return types are. Any other kind orders bookmarks by sortKey in descending order, because
 * b's key is compared against a's. overrideComparator is the shared kind-0 instance.
 */
package unnamed

import com.zenrinia.library.model.NewBookmark
import kotlin.reflect.KCallable
import kotlin.reflect.KVariance
import kotlin.reflect.full.isSubtypeOf

class NewBookmarkComparator(val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = when (kind) {
        0 -> compareOverrides(a as KCallable<*>, b as KCallable<*>)
        else -> compareValues((b as NewBookmark).sortKey(), (a as NewBookmark).sortKey())
    }

    // Orders two overridden members so that the one with the more specific return type comes first.
    private fun compareOverrides(first: KCallable<*>, second: KCallable<*>): Int {
        // A null substitutor means the two type parameter lists could not be matched. failBetween
        // reports this, and if it returns, the pair compares as equal.
        val substitutor = OverrideTypeChecks.substitutorFor(first.typeParameters, second.typeParameters)
        if (substitutor == null) {
            OverrideErrors.failBetween(
                "Intersection overrides can't have different type parameters sizes. It must have been reported by the compiler. The following members appear to be violating intersection overrides: '",
                first, "' '", second
            )
            return 0
        }
        // Only the first return type is rewritten through the substitutor. The second return type
        // is used as declared.
        val firstType = substitutor.substitute(first.returnType, KVariance.INVARIANT).type
        if (firstType == null) {
            OverrideTypeChecks.missingReturnType(first.name)
            throw NullPointerException()
        }
        val secondType = second.returnType
        val firstIsSubtype = firstType.isSubtypeOf(secondType)
        val secondIsSubtype = secondType.isSubtypeOf(firstType)
        // A strict subtype sorts first. For example, String against Any gives -1, and Any against
        // String gives 1.
        if (firstIsSubtype && !secondIsSubtype) {
            return -1
        }
        if (secondIsSubtype && !firstIsSubtype) {
            return 1
        }
        // This is reached when neither type is a strict subtype of the other, for example equal
        // types. Then a type without a Java type sorts before one that has one, and otherwise the
        // result is 0.
        val firstHasJavaType = (firstType as? AbstractReflectType)?.javaTypeOrNull() != null
        val secondHasJavaType = (secondType as? AbstractReflectType)?.javaTypeOrNull() != null
        if (secondHasJavaType && !firstHasJavaType) {
            return -1
        }
        if (firstHasJavaType && !secondHasJavaType) {
            return 1
        }
        return 0
    }

    companion object {
        val overrideComparator = NewBookmarkComparator(0)
    }
}
