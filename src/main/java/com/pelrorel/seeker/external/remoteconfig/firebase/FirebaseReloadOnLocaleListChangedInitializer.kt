package com.pelrorel.seeker.external.remoteconfig.firebase

import android.content.Context
import com.pelrorel.seeker.utils.locale.LocaleListNotifierInitializer
import kotlinx.coroutines.launch
import unnamed.ComponentInitializer
import unnamed.DefaultCoroutineScope
import unnamed.EntryPointResolver

public class FirebaseReloadOnLocaleListChangedInitializer : ComponentInitializer<Unit> {

    override fun create(context: Context) {
        // The tracker comes from the resolver and is not built here, so this initializer shares
        // the instance created by LocaleListNotifierInitializer.
        val localeListTracker = EntryPointResolver.getInstance(context).initializeComponent(LocaleListNotifierInitializer::class.java)
        DefaultCoroutineScope.launch {
            localeListTracker.observeNewLocaleList()
        }
    }

    override fun dependencies(): List<Class<out ComponentInitializer<*>>> {
        // Declaring the notifier initializer makes it run first. The lookup above depends on that
        // order.
        return listOf(LocaleListNotifierInitializer::class.java)
    }
}
