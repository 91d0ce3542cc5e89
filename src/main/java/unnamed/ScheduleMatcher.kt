/*
 * Reports whether a timestamp is active, using the first stored schedule entry whose window
 * contains it; if no entry matches, the answer is false.
 */
package unnamed

import java.util.ArrayList

class ScheduleMatcher(
    val listeners: LruLongCache<ScheduleListener>,
    val scheduleStore: ScheduleStore
) {
    var active = false

    fun isActiveAt(timestampMs: Long): Boolean {
        return (scheduleStore.entries as ArrayList<ScheduleEntry>).firstOrNull {
            ScheduleWindows.contains(it.window, timestampMs)
        }?.active == true
    }
}
