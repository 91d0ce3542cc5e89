/*
 * Pairs a @Volatile nullable Context with a copy-on-write set of untyped listeners.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextListeners {
    @Volatile var context: Context? = null
    val listeners = CopyOnWriteArraySet<Any>()
}
