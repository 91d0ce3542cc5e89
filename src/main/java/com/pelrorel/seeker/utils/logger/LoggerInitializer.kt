package com.pelrorel.seeker.utils.logger

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.BrandConfig
import androidx.startup.Initializer
import timber.log.Timber.DebugTree
import unnamed.DefaultCoroutineScope
import unnamed.EntryPoints
import unnamed.LoggerComponent
import timber.log.Timber

class LoggerInitializer : Initializer<Unit> {

    @Inject
    lateinit var brandConfig: BrandConfig

    @Inject
    lateinit var logger: AppLogger

    override fun create(context: Context) {
        // Inject all deps
        EntryPoints.get(context, LoggerComponent::class.java)
                .inject(this)

        // Fails early when the brand config was not injected
        brandConfig

        // Add the standard logging tree that prints out to logcat
        Timber.plant(DebugTree())

        // Collection runs on the main dispatcher.
        DefaultCoroutineScope.launch(Dispatchers.Main) {
            logger.collectUserIdAndLocale()
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
