/*
 * App Startup initializer whose only work is to inject itself through the messaging entry-point
 * component of the given context, with no declared dependencies.
 */
package com.pelrorel.seeker.external.push

import android.content.Context
import androidx.startup.Initializer
import unnamed.EntryPoints
import unnamed.MessagingComponent

class MessagingInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val component = EntryPoints.get(context, MessagingComponent::class.java)
        component.inject(this)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
