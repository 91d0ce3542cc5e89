package com.pelrorel.seeker.utils.locale

import android.content.Context
import androidx.startup.AppInitializer as EntryPointResolver
import androidx.startup.Initializer as ComponentInitializer
import unnamed.LocaleListNotifier
import unnamed.LocaleListTracker

public class LocaleListNotifierInitializer : ComponentInitializer<LocaleListTracker> {

    override fun create(context: Context): LocaleListTracker {
        // ApplicationLocales is fetched through the resolver so a single shared instance is used.
        // It is not listed in dependencies, but initializeComponent here resolves it on demand.
        val applicationLocales = EntryPointResolver.getInstance(context).initializeComponent(ApplicationLocalesInitializer::class.java)
        return LocaleListNotifier(context, applicationLocales)
    }

    override fun dependencies(): List<Class<out ComponentInitializer<*>>> {
        return emptyList()
    }
}
