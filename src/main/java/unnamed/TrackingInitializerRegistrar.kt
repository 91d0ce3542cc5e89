/*
 * Hilt entry point whose single method takes an AirshipUserPropertiesTrackingInitializer.
 */
package unnamed

import com.pelrorel.seeker.external.airship.userproperties.AirshipUserPropertiesTrackingInitializer
import dagger.hilt.EntryPoint

@EntryPoint
fun interface TrackingInitializerRegistrar {
    fun initUserPropertyTracking(plumber: AirshipUserPropertiesTrackingInitializer)
}
