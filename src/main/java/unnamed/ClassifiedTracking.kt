/*
 * Writes a debug log line with the lead id and the classified's id, printing null for either one
 * when it is missing.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.zenrinia.feature.classified.data.model.Classified

/** Tracking of the leads sent about a classified. */
class ClassifiedTracking(private val context: Context) {

    fun trackLeadSent(classified: Classified?, leadId: String?) {
        Log.d("ClassifiedTracking", "lead $leadId sent for classified ${classified?.id}")
    }
}
