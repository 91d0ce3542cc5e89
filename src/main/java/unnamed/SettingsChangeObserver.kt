/*
 * Recomputes flag state through the callback on every content change, delivered on the handler's
 * thread.
 */
package unnamed

import android.database.ContentObserver
import android.os.Handler

internal class SettingsChangeObserver(
    private val callback: FlagsStateUpdater,
    handler: Handler,
) : ContentObserver(handler) {

    override fun onChange(
        selfChange: Boolean,
    ) {
        callback.compute()
    }
}
