/*
 * Creates ApplicationLocales from the context and a settings repository that wraps the context's
 * locale-setting flow. App Startup caches this result, so every initializer that requests it
 * shares one instance.
 */
package com.pelrorel.seeker.utils.locale

import android.content.Context
import androidx.startup.Initializer
import unnamed.ApplicationLocales
import unnamed.LocaleSettingsRepository
import unnamed.applicationLocaleSettingFlow

public class ApplicationLocalesInitializer : Initializer<ApplicationLocales> {

    override fun create(context: Context): ApplicationLocales {
        val optionalLocaleSettingsFlow = context.applicationLocaleSettingFlow
        return ApplicationLocales(context, LocaleSettingsRepository(optionalLocaleSettingsFlow))
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
