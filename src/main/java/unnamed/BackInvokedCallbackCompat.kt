/*
 * Subclasses BackCallbackRegistration with a dispatcher and priority and adds nothing of its own.
 */
package unnamed

import android.window.OnBackInvokedDispatcher

class BackInvokedCallbackCompat(dispatcher: OnBackInvokedDispatcher, priority: Int) : BackCallbackRegistration(dispatcher, priority)
