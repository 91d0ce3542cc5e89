package unnamed

import com.pelrorel.seeker.external.airship.userproperties.AirshipUserPropertiesTrackingInitializer
import dagger.hilt.EntryPoint as InjectionEntryPoint

/**
 * Entry point through which user property tracking is started with the given initializer.
 */
@InjectionEntryPoint
fun interface TrackingInitializerRegistrar {
    fun initUserPropertyTracking(plumber: AirshipUserPropertiesTrackingInitializer)
}
