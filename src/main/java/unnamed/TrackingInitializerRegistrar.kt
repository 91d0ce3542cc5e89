package unnamed

import com.pelrorel.seeker.external.airship.userproperties.AirshipUserPropertiesTrackingInitializer

/**
 * Entry point through which user property tracking is started with the given initializer.
 */
@InjectionEntryPoint
internal fun interface TrackingInitializerRegistrar {
    fun initUserPropertyTracking(plumber: AirshipUserPropertiesTrackingInitializer)
}
