/*
 * Waits until a time schedule is ready, re-checking it after every wait. evaluate asks the
 * wake-time calculator for the state at the current time and falls back to a one-day wait if it
 * throws, and awaitRetry loops until Ready. delay runs each wait as a job in this class's own
 * scope and keeps that job in stateFlow while it runs. The constructor also registers a shared
 * receiver for time zone change broadcasts, with a callback bound to this instance.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter

import com.urbanairship.UALog

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimeZoneAwareScheduler(context: Context) {

    val scheduler: TimerScheduler
    val clock: TimeSource
    val wakeTimeCalculator: Function2<TimeSchedule, Date, ScheduleState>
    val scope: CoroutineScope
    val stateFlow: MutableStateFlow<Set<Job>>

    init {
        val defaultScheduler = TimerScheduler.DEFAULT
        val calculator = WakeTimeCalculator()
        val dispatcher = SharedDispatchers.io
        scheduler = defaultScheduler
        clock = TimeSource.SYSTEM
        wakeTimeCalculator = calculator
        scope = CoroutineScope(dispatcher + SupervisorJob())
        stateFlow = MutableStateFlow(emptySet())

        val receiver = TimeZoneChangeReceiver.shared
        receiver.listener = TimeZoneChangeCallback(this, 0)
        // The shared receiver is unregistered before it is registered, so a registration left by
        // an earlier instance is replaced. The exception thrown when no registration exists is
        // ignored.
        try {
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
            // Receiver was not registered yet
        }
        context.registerReceiver(receiver, IntentFilter("android.intent.action.TIMEZONE_CHANGED"))
    }

    fun evaluate(schedule: TimeSchedule): ScheduleState {
        return try {
            val calculator = wakeTimeCalculator
            val date = Date(System.currentTimeMillis())
            calculator(schedule, date)
        } catch (ex: Exception) {
            UALog.e(ex) { "Checking scheduler date failed. Pausing for a day." }
            ScheduleState.Wait(1.toDuration(DurationUnit.DAYS))
        }
    }

    suspend fun awaitRetry(schedule: TimeSchedule) {
        while (true) {
            when (val next = evaluate(schedule)) {
                ScheduleState.Ready -> return
                is ScheduleState.Wait -> delay(next.duration)
            }
        }
    }

    suspend fun delay(duration: Duration) {
        val wakeTimeJob = scope.launch {
            kotlinx.coroutines.delay(duration)
        }

        // Atomic updates keep concurrent waits from overwriting each other's set changes, and join
        // returns even if the job is cancelled.
        stateFlow.update { it + wakeTimeJob }
        wakeTimeJob.join()
        stateFlow.update { it - wakeTimeJob }
    }

}
