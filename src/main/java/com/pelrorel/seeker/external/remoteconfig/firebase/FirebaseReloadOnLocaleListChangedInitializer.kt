package com.pelrorel.seeker.external.remoteconfig.firebase

import android.content.Context
import com.pelrorel.seeker.utils.locale.LocaleListNotifierInitializer
import androidx.startup.AppInitializer as EntryPointResolver
import androidx.startup.Initializer as ComponentInitializer
import kotlinx.coroutines.launch
import unnamed.DefaultCoroutineScope
import unnamed.LocaleChangeCollector
import unnamed.LocaleFlowMapper

public class FirebaseReloadOnLocaleListChangedInitializer : ComponentInitializer<Unit> {

    override fun create(context: Context) {
        // The tracker comes from the resolver and is not built here, so this initializer shares
        // the instance created by LocaleListNotifierInitializer.
        val localeListTracker = EntryPointResolver.getInstance(context).initializeComponent(LocaleListNotifierInitializer::class.java)
        DefaultCoroutineScope.launch {
            // Each new locale list makes Remote Config fetch and activate again.
            LocaleFlowMapper(localeListTracker.observeNewLocaleList()).collect(LocaleChangeCollector.a)
        }
    }

    override fun dependencies(): List<Class<out ComponentInitializer<*>>> {
        // Declaring the notifier initializer makes it run first. The lookup above depends on that
        // order.
        return listOf(LocaleListNotifierInitializer::class.java)
    }
}
