/*
 * Ties setEnabled to the dispatcher: true registers the callback at priority, false unregisters
 * it.
 */
package unnamed

import android.os.Build
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

abstract class BackCallbackRegistration (val dispatcher: OnBackInvokedDispatcher, val priority: Int): EnabledCallbackBase() {
    val callback: OnBackInvokedCallback
    var registered = false

    init {
        // API 33 binds onBackInvoked directly; other levels wrap this object in
        // BackCallbackWrapper.
        callback = if (Build.VERSION.SDK_INT == 33) OnBackInvokedCallback(::onBackInvoked) else BackCallbackWrapper(
            this
        )
    }

    override fun setEnabled(enabled: Boolean) {
        // The registered flag makes repeated calls with the same value no-ops.
        if (enabled && !registered) {
            dispatcher.registerOnBackInvokedCallback(priority, callback)
            registered = true
        } else if (!enabled && registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback)
            registered = false
        }
    }
}
