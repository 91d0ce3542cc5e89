/*
 * App Startup initializer with no dependencies that looks up the Hilt entry point and calls
 * onFirebaseInitialized with itself.
 */
package com.pelrorel.seeker.external.firebase

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import unnamed.FirebaseInitListener

/**
 * [Initializer] for Firebase initialization
 */
class FirebaseInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // The entry point is fetched with the context exactly as passed in.
        EntryPoints.get(context, FirebaseInitListener::class.java)
            .onFirebaseInitialized(this)
        return Unit
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()
}
