/*
 * Decides whether a schedule may go on to preparation and returns a RetryQueue outcome. The checks
 * run in order, and the first failure ends the call: needed remote data must be usable, the engine
 * must see the schedule as up to date, its frequency checker must load, its audience must match
 * and its data must load. Only then does host.runPrepare receive delivery and fetch continuations
 * and a frequency-check handler, all sharing one resolver built from the schedule's contact id.
 */
package unnamed

import com.urbanairship.UALog

class PrepareScheduleContinuation(
    private val host: SchedulePreparer,
    private val schedule: ScheduleItem,
    private val options: PrepareOptions,
    private val triggerPayload: TriggerPayload,
    private val sourceName: String,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val engine = host.remoteDataAccess
        val currentSchedule = host.resolverFactory(ScheduleRemoteDataAccess.remoteDataInfo(schedule)?.contactId)

        val remoteData = engine.remoteData
        if (ScheduleRemoteDataAccess.requiresRemoteData(schedule)) {
            val info = ScheduleRemoteDataAccess.remoteDataInfo(schedule)
            // Remote data counts as usable only when its info exists, is current and its source is
            // UP_TO_DATE or STALE, so STALE data is still accepted.
            val usable = info != null && remoteData.isCurrent(info) &&
                when (remoteData.status(info.source)) {
                    RemoteDataStore.Status.UP_TO_DATE, RemoteDataStore.Status.STALE -> true
                    RemoteDataStore.Status.OUT_OF_DATE -> false
                }
            if (!usable) {
                UALog.v(null, RemoteDataOutdatedMessage(schedule, 0))
                if (ScheduleRemoteDataAccess.requiresRemoteData(schedule)) {
                    val source = ScheduleRemoteDataAccess.remoteDataInfo(schedule)?.source ?: RemoteDataOrigin.APP
                    val store = engine.remoteData
                    UALog.v(null, RefreshLogMessage(source, 1))
                    store.refresh(source, RemoteDataRefreshTask(2, null))
                }
                return RetryQueue.Outcome.Done(PrepareResult.Invalidate, false)
            }
        }

        if (!engine.isUpToDate(schedule)) {
            UALog.v(null, ScheduleNotCurrentMessage(schedule, 0))
            return RetryQueue.Outcome.Done(PrepareResult.Invalidate, false)
        }

        // A checker that fails to load marks the schedule outdated with the engine and invalidates
        // it.
        val eligibility = host.frequencyLimits.checkerFor(schedule.frequencyConstraintIds).getOrElse {
            UALog.e(it, FrequencyCheckFailedMessage(schedule, 0))
            engine.notifyOutdated(schedule)
            return RetryQueue.Outcome.Done(PrepareResult.Invalidate, false)
        }

        val compoundCondition = schedule.compoundAudience?.condition
        val selector = schedule.audience?.selector
        // With both audiences present they are combined so that both must match; with only one,
        // that one is used; with none, the audience check is skipped.
        val audienceCondition = if (compoundCondition != null && selector != null) {
            AudienceCondition.All(listOf<AudienceCondition>(AudienceCondition.Single(selector), compoundCondition))
        } else {
            compoundCondition ?: selector?.let { AudienceCondition.Single(it) }
        }

        if (audienceCondition != null) {
            val match = host.audienceEvaluator.evaluate(audienceCondition, schedule.created, currentSchedule)
            if (!match.isMatch) {
                UALog.v(null, AudienceMismatchMessage(schedule, 0))
                val compoundAudience = schedule.compoundAudience
                // A compound audience's miss action wins; PENALIZE applies only when there is no
                // compound audience and the plain audience is absent or sets no miss action.
                val missAction = if (compoundAudience != null) {
                    compoundAudience.missAction
                } else {
                    schedule.audience?.missAction ?: AudienceConfig.MissAction.PENALIZE
                }
                return RetryQueue.Outcome.Done(missAction.toPrepareResult(), true)
            }
        }

        // Unlike the earlier checks, a data load failure returns Retry rather than Done, after
        // marking the schedule outdated.
        val scheduleData = host.loadScheduleData(schedule, currentSchedule).getOrElse {
            UALog.e(it, PrepareDataFailedMessage(schedule, 0))
            engine.notifyOutdated(schedule)
            return RetryQueue.Outcome.Retry<PrepareResult>(null)
        }

        return host.runPrepare(
            options,
            schedule.kind,
            schedule,
            PrepareDeliveryContinuation(host, triggerPayload, currentSchedule),
            PrepareFetchContinuation(
                host,
                schedule,
                scheduleData,
                currentSchedule,
                sourceName,
            ),
            FrequencyCheckHandler(host, eligibility),
        )
    }
}
