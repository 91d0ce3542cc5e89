/*
 * Runs one of two bodies chosen by kind: kind 0 always throws, and any other kind queues a contact
 * operation on Airship and dispatches its scheduler, or only logs a warning when FeatureGate
 * rejects the privacy state.
 */
package unnamed

import com.urbanairship.Airship
import com.urbanairship.UALog

class AirshipRegistrationAction(val kind: Int) : (Any?, Any?) -> Any? {
    // kind selects which of the merged function bodies runs
    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        // The cast runs before kind is checked, so a non-String first argument fails even for kind
        // 0.
        val value = first as String
        return when (kind) {
            0 -> throw IllegalStateException("merge function called on unmergeable property PaneTitle.")
            else -> {
                val attributes = second as ContactAttributes
                val airship = Airship.d()
                if (!FeatureGate.isAllowed(airship.privacyState)) {
                    UALog.w(null, ContactWarningMessage(0))
                } else {
                    airship.pendingOperations.add(ContactOperation.BubbleExpandedListener(value, attributes))
                    airship.scheduler.dispatch()
                }
                Unit
            }
        }
    }
}
