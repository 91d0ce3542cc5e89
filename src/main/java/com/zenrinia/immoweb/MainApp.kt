/*
 * After the base application setup, installs DefaultNavigatorDelegate as ClassifiedStatsHelper's
 * implementation; onCreate is final, so subclasses cannot skip this step.
 */
package com.zenrinia.immoweb

import com.zenrinia.library.MainApplication
import unnamed.ClassifiedStatsHelper
import unnamed.DefaultNavigatorDelegate

open class MainApp : MainApplication() {

    final override fun onCreate() {
        super.onCreate()
        // Install the navigator's log-in way.
        ClassifiedStatsHelper.impl = DefaultNavigatorDelegate
    }

}
