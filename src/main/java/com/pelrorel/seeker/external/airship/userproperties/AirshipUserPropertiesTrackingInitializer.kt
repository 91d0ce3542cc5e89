/*
 * App Startup initializer that runs after the Airship initializer, gets the Hilt entry point from
 * the application context and passes itself to initUserPropertyTracking.
 */
package com.pelrorel.seeker.external.airship.userproperties

import android.content.Context
import androidx.startup.Initializer
import com.urbanairship.AirshipInitializer
import dagger.hilt.EntryPoints
import unnamed.TrackingInitializerRegistrar

class AirshipUserPropertiesTrackingInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        EntryPoints.get(context.applicationContext, TrackingInitializerRegistrar::class.java)
            .initUserPropertyTracking(this)
        return Unit
    }

    /**
     * Listing AirshipInitializer makes App Startup run it first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(AirshipInitializer::class.java)
}
