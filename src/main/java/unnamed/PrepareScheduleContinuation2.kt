/*
 * Stores the resume value, the label and two spilled references for QueueUpdate.prepareSchedule.
 * On each resume it calls prepareSchedule again with null and this object, so the function can
 * read its progress back from these fields.
 */
package unnamed

// Continuation for QueueUpdate.prepareSchedule.
class PrepareScheduleContinuation2(
    @JvmField val engine: QueueUpdate,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    // Locals of prepareSchedule, spilled across its suspension points.
    @JvmField var scheduleBuilder: TriggerContext? = null
    @JvmField var triggerContext: ScheduleEntry? = null

    @JvmField var label: Int = 0
    @JvmField var input: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.input = result
        // The sign bit marks the call as a resume of this frame.
        this.label = label or Int.MIN_VALUE
        return engine.prepareSchedule(null, this)
    }
}
