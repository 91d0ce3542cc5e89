/*
 * Injects a user-properties tracker through the entry point of the application context, not the
 * given context, and then starts the tracker's observeNewTracking call in a coroutine launched on
 * DefaultCoroutineScope. It lists no dependencies, so App Startup can run it in any order.
 */
package com.pelrorel.seeker.external.ga.userproperties

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.startup.Initializer
import unnamed.DefaultCoroutineScope
import unnamed.EntryPoints
import unnamed.UserPropertiesComponent
import unnamed.UserPropertiesTracker

public class GoogleUserPropertiesTrackingInitializer : Initializer<Unit> {

    @Inject
    public lateinit var userPropertiesTracker: UserPropertiesTracker

    override fun create(context: Context) {
        val component = EntryPoints.get(context.applicationContext, UserPropertiesComponent::class.java)
        component.inject(this)
        DefaultCoroutineScope.launch {
            userPropertiesTracker.observeNewTracking()
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
