/*
 * Converts a stored schedule row back into a Schedule by parsing its JSON columns and matching its
 * type string to a TriggerState. Any exception during this is logged together with the record and
 * yields null instead of propagating.
 */
package unnamed

import com.urbanairship.UALog
import com.urbanairship.json.JsonValue
import java.util.UUID

class ScheduleRecord(
    val scheduleId: String,
    val source: String?,
    val priority: Int,
    val triggerJson: JsonValue?,
    val actionJson: JsonValue,
    val type: String,
    val durationMs: Long,
    val limitJson: JsonValue?,
    val overrideId: String?,
    val metadataJson: JsonValue?
) {
    fun toSchedule(): Schedule? {
        try {
            val action = ScheduleDefinition.fromJson(actionJson)
            // A type that matches no entry leaves this null, so the next line throws and the catch
            // returns null.
            val triggerState: TriggerState? = TriggerState.entries.find {
                TriggerState -> TriggerState.json == type
            }

            val validTriggerState = triggerState ?: throw IllegalArgumentException()
            // A null limit or trigger column stays null and is not parsed.
            val scheduleState = limitJson?.let { TimestampedPayload.fromJson(it) }
            val scheduleTrigger = triggerJson?.let { ScheduleExperiment.fromJson(it) }
            // A record without an override id gets a new random UUID on every call, so repeated
            // conversions differ in this value.
            val scheduleOverrideId = overrideId ?: UUID.randomUUID().toString()

            return Schedule(
                action,
                validTriggerState,
                durationMs,
                priority,
                scheduleState,
                scheduleTrigger,
                metadataJson,
                scheduleOverrideId
            )
        } catch (e: Exception) {
            UALog.e(e) { "Failed creating schedule from stored data: $this" }
            return null
        }
    }
}
