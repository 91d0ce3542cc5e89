/*
 * Suspending action that passes the context, WorkManager's RescheduleReceiver class and the
 * enabled flag to aib.a.
 */
package unnamed

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver

class RescheduleToggleAction(private val context: Context) {
    suspend operator fun invoke(enabled: Boolean) {
        aib.a(
            context,
            RescheduleReceiver::class.java,
            enabled,
        )
    }
}
