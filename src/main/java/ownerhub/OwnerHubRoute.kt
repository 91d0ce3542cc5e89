/*
 * Builds relative route strings for owner-hub pages. Each object fixes a path, and route_home adds
 * URI-encoded tracking arguments.
 */
package ownerhub

import android.net.Uri

/**
 * Routes of the owner-hub web pages. The tracking pair (utm_content, medium) is added as query
 * arguments, each only when it is set.
 */
sealed class OwnerHubRoute(val path: String) {

    object CreateListing : OwnerHubRoute("ownerHub/createListing")
    object EstimationPage : OwnerHubRoute("ownerHub/estimation")
    object ManageListing : OwnerHubRoute("ownerHub/manageListing")
    object FindAgency : OwnerHubRoute("ownerHub/findAgency")

    /**
     * Example: CreateListing.route_home("a b", null) gives
     * "ownerHub/createListing?utm_content=a%20b". With both arguments null, the bare path comes
     * back.
     */
    fun route_home(utm: String?, medium: String?): String {
        val args = ArrayList<String>()
        if (utm != null) {
            args.add("utm_content=" + Uri.encode(utm))
        }
        if (medium != null) {
            args.add("medium=" + Uri.encode(medium))
        }
        return if (args.isEmpty()) path else path + "?" + args.joinToString("&")
    }

    /**
     * The estimation result page, opened on a given estimation URL.
     */
    object Estimation {
        /**
         * Estimation is a nested object, not a route subclass, so it has only this one-argument
         * route_home.
         */
        const val path = "ownerHub/estimationResult"

        fun route_home(estimationUrl: String): String {
            return path + "?url=" + Uri.encode(estimationUrl)
        }
    }
}
