/*
 * Runs trigger processors for schedules: it feeds schedule events to them, emits their trigger
 * events into a shared flow and saves their trigger data to the database. While paused, no events
 * are emitted and no processing happens, although processEvent still records config updates.
 * createTrigger builds a processor from stored or fresh data. updateTriggerState changes which
 * processors count as triggered and reprocesses them against the last config.
 */
package unnamed

import com.urbanairship.UALog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

internal class TriggerManager(
    private val database: AutomationDatabase,
    private val transactionRunner: TransactionRunner
) {

    private val scope = SharedDispatchers.newScope()
    /**
     * With no replay, events that arrive with no subscribers are lost; with subscribers, emit
     * suspends once 7 events are buffered and unconsumed.
     */
    private val eventFlow = MutableSharedFlow<TriggerEvent>(extraBufferCapacity = 7)
    private val paused = MutableStateFlow(false)
    private val triggersByScheduleId = mutableMapOf<String, List<TriggerProcessor>>()
    private val triggerDataByScheduleId = mutableMapOf<String, TriggerData>()
    /**
     * Holds the last config seen by processEvent; updateTriggerState returns early while it is
     * null.
     */
    private var config: TriggerableState? = null
    private val dispatcher = ChannelRegistry

    suspend fun scheduleUpdate(scheduleIds: List<String>) {
        withContext(scope) {
            removeSchedules(scheduleIds)
        }
    }

    suspend fun emitEvent(event: TriggerEvent) {
        // Events sent while paused are dropped, not queued.
        if (paused.value) {
            return
        }
        eventFlow.emit(event)
    }

    suspend fun processEvent(event: ScheduleEvent, triggers: List<TriggerProcessor>, isRestore: Boolean) {
        // Update the state first. Don't change anything if paused.
        if (!isRestore && event is ScheduleEvent.ConfigUpdate) {
            // Restored events never overwrite the config.
            config = event.config
        }

        if (paused.value) {
            return
        }

        val results = triggers.mapNotNull { it.process(event) }

        // Events are emitted in triggerId string order, so "a10" comes before "a9", whatever order
        // the triggers list has.
        results
            .sortedWith(Comparator { a, b -> a.triggerData.triggerId.compareTo(b.triggerData.triggerId) })
            .forEach { result ->
                result.triggerResult?.let { emitEvent(it) }
            }
        // Data from every non-null result is saved, even when it produced no trigger event; an
        // insert failure is only logged.
        val triggerData = results.map { it.triggerData }
        try {
            database.insertTriggers(triggerData)
        } catch (e: Exception) {
            UALog.e("Error trying to insert triggers $triggerData with error : ${e.message}")
        }
    }

    suspend fun createTrigger(
        scheduleItem: ScheduleItem,
        triggerDefinition: TriggerDefinition,
        triggerInfo: TriggerInfo
    ): TriggerProcessor {
        var triggerData: TriggerData? = null
        try {
            // If the lookup fails, the error is logged and the trigger is treated as having no
            // stored data.
            triggerData = database.getTriggerData(scheduleItem.scheduleId, triggerDefinition.triggerId)
        } catch (e: Exception) {
            UALog.e(e) { "Failed to load trigger data for ${scheduleItem.scheduleId}, ${triggerDefinition.triggerId}" }
        }

        val scheduleId = scheduleItem.scheduleId
        // Falls back to fresh TriggerData for these ids, and to priority 0 when the item has none.
        return TriggerProcessor(
            scheduleId,
            triggerInfo,
            triggerData = triggerData ?: TriggerData(
                scheduleId = scheduleItem.scheduleId,
                triggerId = triggerDefinition.triggerId
            ),
            definition = triggerDefinition,
            validFrom = scheduleItem.validFrom,
            validUntil = scheduleItem.validUntil,
            priority = scheduleItem.priority ?: 0,
            dispatcher = dispatcher
        )
    }

    /**
     * Clears both in-memory maps before deleting stored triggers; an empty list still reaches
     * deleteTriggers.
     */
    suspend fun removeSchedules(scheduleIds: List<String>) {
        scheduleIds.forEach {
            triggersByScheduleId.remove(it)
            triggerDataByScheduleId.remove(it)
        }
        database.deleteTriggers(scheduleIds)
    }

    suspend fun updateTriggerState(scheduleId: String, triggerInfo: TriggerInfo?) {
        // Unknown schedule ids are ignored.
        val triggers = triggersByScheduleId[scheduleId] ?: return
        // A null info resets every trigger of the schedule to not triggered, with no reprocessing
        // or save.
        if (triggerInfo == null) {
            triggers.forEach {
                it.triggered = false
            }
            return
        }

        // Only triggers whose info matches become triggered, and all others reset; a match that is
        // already triggered keeps its count.
        triggers.forEach { trigger ->
            if (trigger.triggerInfo == triggerInfo) {
                if (!trigger.triggered) {
                    trigger.triggered = true
                    // For delay cancellation, counting restarts at zero only when the trigger
                    // changes to triggered.
                    if (triggerInfo == TriggerInfo.DELAY_CANCELLATION) {
                        trigger.triggerData.count = 0.0
                    }
                }
            } else {
                trigger.triggered = false
            }
        }
        // Without a stored config, the change stays in memory only.
        val config = this.config ?: return
        val results = triggers.mapNotNull { trigger ->
            trigger.process(
                ScheduleEvent.ConfigUpdate(
                    config = config
                )
            )
        }
        // Results here are emitted in triggers order, and an insert failure reaches the caller.
        results.forEach { result ->
            result.triggerResult?.let { emitEvent(it) }
        }
        val triggerData = results.map { it.triggerData }
        database.insertTriggers(triggerData)
    }
}
