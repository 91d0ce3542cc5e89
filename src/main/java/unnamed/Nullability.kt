/*
 * Enumerates three nullability states, keeping forced flexibility apart from nullable and
 * not-null.
 */
package unnamed

enum class Nullability {
    FORCE_FLEXIBILITY, NULLABLE, NOT_NULL
}
