/*
 * Builds a flow of the default language, registering the listener before sending the current value
 * and unregistering it in the CloseAwaiter.await block.
 */
package unnamed

import android.app.Application
import java.util.Locale

class LocaleObserver(
    val application: Application?
) {
    var language: String = Locale.getDefault().language

    val localeFlow = CallbackFlows.create { g ->
        val listener = LocaleChangeListener(this, g)
        application?.registerComponentCallbacks(listener)
        g.send(language)
        CloseAwaiter.await(g) {
            application?.unregisterComponentCallbacks(listener)
        }
    }
}
