/*
 * Evaluates schedule events against one trigger and keeps its progress data. The constructor
 * prepares the evaluator with the initial data. process acts only while active and inside the
 * optional validFrom/validUntil window, compared with current epoch milliseconds. It evaluates a
 * copy of the data, commits the copy when something changed or fired, and returns the new data
 * with the priority and a TriggerEvent when the evaluator reports triggered.
 */
package unnamed

import com.urbanairship.json.JsonValue

class TriggerProcessor(
    val triggerId: String,
    val triggerInfo: TriggerInfo,
    var triggerData: TriggerData,
    var evaluator: TriggerDefinition,
    var validFrom: ULong?,
    var validUntil: ULong?,
    var priority: Int
) {

    /**
     * Starts false, so process returns null until a caller sets it to true.
     */
    var active = false

    init {
        evaluator.prepare(triggerData)
    }

    data class EventProcessResult(
        val triggerData: TriggerData,
        val triggerResult: TriggerEvent?,
        val priority: Int
    )

    /**
     * `null` if nothing changed, otherwise has the updated trigger data and a non-null trigger event
     * if it changed to triggered.
     */
    fun process(event: ScheduleEvent): EventProcessResult? {
        if (!active) return null

        val now = System.currentTimeMillis().toULong()
        /**
         * Both bounds are inclusive: validFrom == now or validUntil == now still passes. A null
         * bound is never checked.
         */
        if (validFrom?.let { it > now } == true) {
            return null
        }
        if (validUntil?.let { it < now } == true) {
            return null
        }

        /**
         * Evaluating on a duplicate keeps triggerData untouched for a no-op event, and the
         * equality check below can then tell whether evaluation changed anything.
         */
        val data = triggerData.duplicate()
        val evaluated = evaluator.evaluate(event, data, true)

        // Only report a result when the trigger data changed or the trigger fired.
        if (data == triggerData) {
            // Unchanged data still yields a result when the evaluator fired.
            if (evaluated?.triggered != true) {
                return null
            }
        }

        /**
         * Committed only on the paths that return a result.
         */
        triggerData = data

        /**
         * For example, changed data with triggered false gives a result whose triggerResult is
         * null, while triggered true adds the TriggerEvent.
         */
        return EventProcessResult(
            triggerData = data,
            triggerResult = if (evaluated?.triggered == true) {
                TriggerEvent(
                    triggerId = triggerId,
                    triggerInfo = triggerInfo,
                    payload = TimestampedPayload2(
                        value = TriggerPayload(
                            type = evaluator.name,
                            goal = evaluator.goal,
                            event = when (event) {
                                is ScheduleEvent.ConfigUpdate -> null
                                is ScheduleEvent.ValueEvent -> event.value
                            } ?: JsonValue.NULL
                        ),
                        time = System.currentTimeMillis(),
                    )
                )
            } else null,
            priority = priority
        )
    }
}
