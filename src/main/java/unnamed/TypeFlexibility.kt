/*
 * Three flexibility kinds: flexible lower, flexible upper, and inflexible.
 */
package unnamed

enum class TypeFlexibility {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE
}
