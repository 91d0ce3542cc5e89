/*
 * Keeps stored schedules in step with remote data payloads, one remote data source at a time.
 * processSources groups the engine's schedules by source and hands each group, with that source's
 * payload, to uploadPending, which stops dropped schedules, upserts new or eligible ones and
 * records the payload's info in the source info store. updateConstraints separately gives the
 * frequency limiter the combined constraints of all payloads. Construction creates a supervised
 * scope on the IO dispatcher and launches a startup coroutine.
 */
package unnamed

import com.urbanairship.Airship
import com.urbanairship.UALog

import java.util.ArrayList

class RemoteDataCoordinator(
    val dataStore: SourceInfoStore,
    val repository: ScheduleRemoteDataAccess,
    val api: ScheduleEngine,
    val scheduler: FrequencyLimiter
) {
    val sdkVersion: String
    val scope: TaskScope
    val enabledState: MutableStateHolder

    init {
        Airship.a_5
        val dispatcher = WorkerDispatchers.io
        sdkVersion = "20.11.1"
        scope = ScopeFactory.create(dispatcher + SupervisorJobs.create())
        enabledState = StateFlows.create(false)
        CoroutineLauncher.launch(scope, StartupCoroutine(this, null))
    }

    suspend fun processSources(data: RemoteDataPayloads) {
        UALog.v { "Processing remote data schedules" }
        val schedules = api.getSchedules()
        // Non-remote schedules map to null and join no group, while remote ones without info
        // default to APP; every source is visited even with an empty group or no payload, so a
        // source absent from the payloads has all its schedules stopped.
        for (source in RemoteDataSource.entries) {
            val sources = ArrayList<Schedule>()
            for (schedule in schedules) {
                val scheduleSource: RemoteDataSource? =
                    if (!repository.isRemoteSchedule(schedule)) null
                    else repository.remoteDataInfo(schedule)?.source ?: RemoteDataSource.APP
                if (scheduleSource === source) {
                    sources.add(schedule)
                }
            }
            val payload = data.payloads[source]
            uploadPending(payload, source, sources)
        }
    }

    /**
     * Returns true only when the limiter accepts the list; payloads with null constraints add
     * nothing, and when none have any an empty list is still passed.
     */
    suspend fun updateConstraints(data: RemoteDataPayloads): Boolean {
        UALog.v { "Updating frequency constraints" }
        val constraintLists = ArrayList<List<FrequencyConstraint>>()
        for (payload in data.payloads.values) {
            val constraints = payload.data.constraints
            if (constraints != null) {
                constraintLists.add(constraints)
            }
        }
        var allConstraints: List<FrequencyConstraint> = emptyList()
        for (constraints in constraintLists) {
            allConstraints = allConstraints + constraints
        }
        val result = scheduler.setConstraints(allConstraints)
        val failed = result.isFailure
        if (failed) {
            UALog.w { "Failed to update frequency constraints: ${result.exceptionOrNull()}" }
        }
        return !failed
    }

    suspend fun uploadPending(
        payload: RemoteDataPayloads.Payload?,
        source: RemoteDataSource,
        schedules: ArrayList<Schedule>
    ) {
        // Despite its name, this holds the IDs of the schedules already stored for this source,
        // used either to stop them all or to mark payload schedules as already known.
        val sourcesToRemove: MutableList<String> = ArrayList()
        for (schedule in schedules) {
            sourcesToRemove.add(schedule.identifier)
        }

        // without a payload, every schedule of this source is stopped
        if (payload == null) {
            if (sourcesToRemove.isNotEmpty()) {
                api.stopSchedules(sourcesToRemove)
            }
            return
        }

        val contactId = payload.remoteDataInfo?.contactId
        val lastInfo = dataStore.getSourceInfo(source, contactId)
        // gather new data
        val currentInfo = SourceInfo(
            payload.timestamp,
            payload.remoteDataInfo,
            sdkVersion
        )
        // A match with the stored info skips the source entirely: nothing is stopped, upserted or
        // stored.
        if (currentInfo == lastInfo) {
            UALog.v { "Skipping $source, nothing changed" }
            return
        }

        // check for removed data
        val payloadIds = ArrayList<String>()
        for (schedule in payload.data.schedules) {
            payloadIds.add(schedule.identifier)
        }
        val payloadIdSet = payloadIds.toSet()
        val missing = ArrayList<Schedule>()
        for (schedule in schedules) {
            if (!payloadIdSet.contains(schedule.identifier)) missing.add(schedule)
        }
        val removedIds: MutableList<String> = ArrayList()
        for (schedule in missing) {
            removedIds.add(schedule.identifier)
        }
        if (removedIds.isNotEmpty()) {
            api.stopSchedules(removedIds)
        }

        // check to see if we can upload the new data
        val toUpsert = ArrayList<Schedule>()
        for (schedule in payload.data.schedules) {
            var canUpload: Boolean
            // Schedules already known for this source are always upserted again; others need a
            // creation time after the stored timestamp (0 without stored info, so any positive
            // time passes) or else a minimum SDK version inside the range below.
            if (sourcesToRemove.contains(schedule.identifier)) {
                canUpload = true
            } else {
                val contactLastModifiedTime: Long = lastInfo?.timestamp ?: 0L
                val contactLastModifiedToken: String? = lastInfo?.sdkVersion
                canUpload = if (schedule.created > contactLastModifiedTime) {
                    true
                } else {
                    var compatible = false
                    schedule.minSdkVersion?.let { minSdkVersion ->
                        try {
                            // Without stored info the range starts at and includes 16.2.0;
                            // otherwise it starts above the stored SDK version, which the ']'
                            // bound leaves out. A null minSdkVersion or an exception from parsing
                            // or matching keeps the schedule out.
                            compatible = if (contactLastModifiedToken == null) {
                                VersionRangeMatcher.parse("[%s,)".format("16.2.0"))
                                    .apply(minSdkVersion)
                            } else {
                                VersionRangeMatcher.parse("]%s,)".format(contactLastModifiedToken))
                                    .apply(minSdkVersion)
                            }
                        } catch (e: java.lang.Exception) {
                        }
                    }
                    compatible
                }
            }
            if (canUpload) {
                toUpsert.add(schedule)
            }
        }

        // upload new data
        if (toUpsert.isNotEmpty()) {
            api.upsertSchedules(toUpsert)
        }

        // overwrite the existing data
        val key: String? = SourceInfoStore.keyFor(source, contactId)
        // Saved only after stopping and upserting, so if either call throws, the info isn't stored
        // and the same payload is processed again next time.
        dataStore.store.put(key, currentInfo)
    }
}
