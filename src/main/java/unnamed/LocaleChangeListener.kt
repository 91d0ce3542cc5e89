/*
 * On each configuration change, records a new non-empty default language in the observer and sends
 * it to the channel.
 */
package unnamed

import android.content.ComponentCallbacks
import android.content.res.Configuration
import java.util.Locale

class LocaleChangeListener(
    val observer: LocaleObserver,
    val localeFlow: ProducerChannel<String>
) : ComponentCallbacks {

    override fun onConfigurationChanged(configuration: Configuration) {
        val currentLocale = Locale.getDefault().language
        if (currentLocale != observer.language && currentLocale.isNotEmpty()) {
            // Updating first makes later callbacks with the same language send nothing.
            observer.language = currentLocale
            localeFlow.trySend(currentLocale)
        }
    }

    @ActivityResultAnnotation
    override fun onLowMemory() {
    }
}
