/*
 * Creates the locale-list tracker on top of ApplicationLocales. Because dependencies() is empty,
 * it requests ApplicationLocales explicitly through AppInitializer, which reuses the cached
 * instance when one already exists.
 */
package com.pelrorel.seeker.utils.locale

import android.content.Context
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import unnamed.LocaleListNotifier
import unnamed.LocaleListTracker

public class LocaleListNotifierInitializer : Initializer<LocaleListTracker> {

    override fun create(context: Context): LocaleListTracker {
        val applicationLocales = AppInitializer.getInstance(context).initializeComponent(ApplicationLocalesInitializer::class.java)
        return LocaleListNotifier(context, applicationLocales)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
