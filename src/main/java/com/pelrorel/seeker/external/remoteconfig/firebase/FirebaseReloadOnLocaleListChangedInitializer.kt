/*
 * Keeps Remote Config in step with the device locale list by collecting the mapped locale-list
 * flow in a coroutine on DefaultCoroutineScope. The collection runs for as long as that scope
 * lives.
 */
package com.pelrorel.seeker.external.remoteconfig.firebase

import android.content.Context
import com.pelrorel.seeker.utils.locale.LocaleListNotifierInitializer
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import kotlinx.coroutines.launch
import unnamed.DefaultCoroutineScope
import unnamed.LocaleChangeCollector
import unnamed.LocaleFlowMapper

public class FirebaseReloadOnLocaleListChangedInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // The notifier initializer is also listed in dependencies(), so App Startup has usually
        // built it already, and initializeComponent returns that cached tracker instead of making
        // a second one.
        val localeListTracker = AppInitializer.getInstance(context).initializeComponent(LocaleListNotifierInitializer::class.java)
        DefaultCoroutineScope.launch {
            // Each new locale list makes Remote Config fetch and activate again.
            LocaleFlowMapper(localeListTracker.observeNewLocaleList()).collect(LocaleChangeCollector.a)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(LocaleListNotifierInitializer::class.java)
    }
}
