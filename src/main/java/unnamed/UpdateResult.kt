/*
 * Carries three outcome constants with no fields or behavior of their own.
 */
package unnamed

enum class UpdateResult {
    FAILED, SUCCESS, NEEDS_UPDATE
}
