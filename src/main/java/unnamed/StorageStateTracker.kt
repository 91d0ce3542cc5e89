/*
 * The state is true when storage is OK and false when it is low. readStorageState reads the
 * current value from the sticky broadcast that registering a null receiver returns. onStorageEvent
 * updates the state from later broadcasts through setState. Both use the same two-action filter
 * from createFilter.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Tracks system device storage events in the app.
 */
class StorageStateTracker(context: Context, taskExecutor: TaskExecutor) :
    BroadcastStateTracker<Boolean>(context, taskExecutor) {

    override fun readStorageState(): Boolean {
        val storageStatus = appContext.registerReceiver(null, createFilter())

        return when {
            // A missing sticky broadcast, or one without an action, counts as storage OK.
            storageStatus == null || storageStatus.action == null -> true
            storageStatus.action == Intent.ACTION_DEVICE_STORAGE_LOW -> false
            storageStatus.action == Intent.ACTION_DEVICE_STORAGE_OK -> true
            else -> false
        }
    }

    override fun createFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK)
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW)
        return filter
    }

    override fun onStorageEvent(intent: Intent) {
        intent.action?.let {
            Logger.get()
            // Actions other than the two storage actions leave the state unchanged.
            when (intent.action) {
                Intent.ACTION_DEVICE_STORAGE_OK -> {
                    setState(true)
                }
                Intent.ACTION_DEVICE_STORAGE_LOW -> {
                    setState(false)
                }
            }
        }
    }
}
