/*
 * Carries a named result with a mediated flag and optional consent fields that default to null.
 */
package unnamed

internal data class ConsentApplyResult(
    val name: String,
    val mediated: Boolean,
    val templateId: String? = null,
    val consent: Boolean? = null,
    val granularConsent: GranularConsent? = null
)
