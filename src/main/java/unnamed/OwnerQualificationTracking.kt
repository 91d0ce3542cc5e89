/*
 * Carries optional medium, utm and link text tracking values, each defaulting to null.
 */
package unnamed

data class OwnerQualificationTracking(
    val medium: String? = null,
    val utm: String? = null,
    val linkText: String? = null
)
