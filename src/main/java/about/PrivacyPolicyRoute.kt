/*
 * Supplies the fixed route string for the privacy-policy web page.
 */
package about

/**
 * Route of the privacy-policy web page.
 */
object PrivacyPolicyRoute {
    fun route_home(): String = "privacyPolicy"
}
