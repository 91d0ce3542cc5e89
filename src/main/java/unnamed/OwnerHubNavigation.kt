/*
 * Defines the serializable navigation routes of the owner hub, each implementing NavRoute so it
 * can be used where a route is expected. Five routes carry optional utmContent and medium strings,
 * both defaulting to null, while EstimationRoute takes no arguments.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed and serializable, subtypes are encoded polymorphically with each explicit
 * SerialName as the type discriminator, so renaming or moving a Kotlin class leaves encoded routes
 * unchanged.
 */
@Serializable
@SerialName("com.pelrorel.seeker.feature.ownerhub.ui.OwnerHubNavigation")
sealed interface OwnerHubNavigation : NavRoute {

    /**
     * utmContent is encoded under the key utm_content, while medium keeps its Kotlin property
     * name; the other argument-carrying routes follow the same pattern.
     */
    @Serializable
    @SerialName("com.pelrorel.seeker.feature.ownerhub.ui.OwnerHubNavigation.HubRoute")
    data class HubRoute(
        @SerialName("utm_content")
        val utmContent: String? = null,
        val medium: String? = null
    ) : OwnerHubNavigation

    @Serializable
    @SerialName("com.pelrorel.seeker.feature.ownerhub.ui.OwnerHubNavigation.EstimateRoute")
    data class EstimateRoute(
        @SerialName("utm_content")
        val utmContent: String? = null,
        val medium: String? = null
    ) : OwnerHubNavigation

    /**
     * A data object, so there is a single instance and it carries no arguments.
     */
    @Serializable
    @SerialName("com.pelrorel.seeker.feature.ownerhub.ui.OwnerHubNavigation.EstimationRoute")
    data object EstimationRoute : OwnerHubNavigation

    @Serializable
    @SerialName("com.pelrorel.seeker.feature.ownerhub.ui.OwnerHubNavigation.PublishClassifiedRoute")
    data class PublishClassifiedRoute(
        @SerialName("utm_content")
        val utmContent: String? = null,
        val medium: String? = null
    ) : OwnerHubNavigation

    @Serializable
    @SerialName("com.pelrorel.seeker.feature.ownerhub.ui.OwnerHubNavigation.ManageClassifiedsRoute")
    data class ManageClassifiedsRoute(
        @SerialName("utm_content")
        val utmContent: String? = null,
        val medium: String? = null
    ) : OwnerHubNavigation

    @Serializable
    @SerialName("com.pelrorel.seeker.feature.ownerhub.ui.OwnerHubNavigation.FindAgencyRoute")
    data class FindAgencyRoute(
        @SerialName("utm_content")
        val utmContent: String? = null,
        val medium: String? = null
    ) : OwnerHubNavigation

}
