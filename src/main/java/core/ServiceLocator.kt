/*
 * Gives the process one ClassifiedManager through a single ServiceLocator, created when the
 * companion object is first used. Each register call replaces the held classified, and current
 * stays null until the first call.
 */
package core

import com.zenrinia.feature.classified.data.model.Classified

/** The app's one locator of the classified manager, as ClassifiedDetailAppChooserReceiver reaches it. */
class ServiceLocator private constructor() {
    private val classifiedManager = ClassifiedManager()

    fun classifiedManager(): ClassifiedManager = classifiedManager

    companion object {
        private val instance = ServiceLocator()

        @JvmStatic
        fun getInstance(): ServiceLocator = instance
    }
}

/** Holds the classified that an event is about once it is registered, the one the share sheet's chosen app was reported for. */
class ClassifiedManager {
    var current: Classified? = null
        private set

    fun register(classified: Classified) {
        current = classified
    }
}
