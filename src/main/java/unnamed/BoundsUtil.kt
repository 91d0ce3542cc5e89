/*
 * Static helpers for comparisons and for the bounds of Kotlin types: a flexible type yields its
 * lower or upper bound, and a simple type is its own bound.
 */
package unnamed

open class BoundsUtil() {
    companion object {
        @JvmStatic
        fun maxOf(comparable1: Comparable<Any>, comparable2: Comparable<Any>): Comparable<Any> {
            // Ties return the first argument, since a compareTo result of zero takes this branch.
            if (comparable1.compareTo(comparable2) >= 0) {
                return comparable1
            }
            return comparable2
        }
        @JvmStatic
        fun lowerBoundOf(type: KotlinType): SimpleType {
            return when (val unwrapped = type.unwrap()) {
                is FlexibleType -> unwrapped.lowerBound
                is SimpleType -> unwrapped
            }
        }
        @JvmStatic
        fun upperBoundOf(type: KotlinType): SimpleType {
            return when (val unwrapped = type.unwrap()) {
                is FlexibleType -> unwrapped.upperBound
                is SimpleType -> unwrapped
            }
        }
        @JvmStatic
        fun compareBy(vararg selectors: (Any?) -> Comparable<*>?): SelectorComparator {
            // At least one selector is required; an empty call throws IllegalArgumentException.
            require(selectors.size > 0)
            return SelectorComparator(selectors)
        }
        @JvmStatic
        fun compareValues(comparable: Comparable<Any>?, comparable2: Comparable<Any>?): Int {
            // Null sorts before any non-null value, and two nulls are equal.
            if (comparable == null) {
                return if (comparable2 == null) 0 else -1
            }
            if (comparable2 == null) {
                return 1
            }
            return comparable.compareTo(comparable2)
        }
    }
}
