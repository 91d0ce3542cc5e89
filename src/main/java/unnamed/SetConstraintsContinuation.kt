/*
 * Syncs the stored frequency constraints with a new list. Pending events are flushed first. The
 * new list is then compared with the DAO rows. Constraints that are gone, or whose duration
 * changed, are deleted from storage with their events and removed from limitsByKey. Constraints
 * not already stored are inserted and cached with their events under the mutex. Any exception is
 * logged and returned as Result.failure instead of thrown.
 */
package unnamed

import com.urbanairship.UALog
import kotlin.concurrent.withLock
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun FrequencyLimitManager.setConstraints(
  constraints: List<FrequencyConstraint>
): Result<Unit> {
  flushPendingEvents()

  return try {
    val storedConstraints = eventDao.getConstraints()
    val constraintIds = constraints.map { it.id }
    val newStorageData = constraints.map {
      ConstraintState().apply {
        id = it.id
        duration = it.duration.inWholeSeconds
        occurrences = it.occurrences
      }
    }

    // Find new constraints and insert them
    val newConstraints = newStorageData.filter { !storedConstraints.contains(it) }

    // Find any removed constraints, or modified constraints
    val removedOrModifiedIds = storedConstraints.filter { dbData ->
      if (dbData.id in constraintIds) {
        // A kept id is dropped here only when its duration in seconds differs from the new one.
        constraints.any { constraint ->
          constraint.id == dbData.id && constraint.duration != dbData.duration.toDuration(DurationUnit.SECONDS)
        }
      } else {
        true
      }
    }.mapNotNull { it.id }

    if (removedOrModifiedIds.isNotEmpty()) {
      eventDao.deleteConstraints(removedOrModifiedIds)
      eventDao.deleteEvents(removedOrModifiedIds)
      mutex.withLock {
        for (constraintId in removedOrModifiedIds) {
          limitsByKey.remove(constraintId)
        }
      }
    }

    for (data in newConstraints) {
      eventDao.insertConstraint(data)
      // A constraint with a null id is inserted but not cached.
      val id = data.id ?: continue
      val events = eventDao.getEvents(id).toMutableList()
      mutex.withLock {
        limitsByKey[id] = ConstraintInfo(data, events)
      }
    }

    Result.success(Unit)
  } catch (e: Exception) {
    UALog.e(e) { "Failed to set constraints" }
    Result.failure(e)
  }
}
