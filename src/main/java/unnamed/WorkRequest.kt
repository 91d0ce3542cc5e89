/*
 * Base for work requests carrying an id, a WorkSpec and tags, built through an abstract fluent
 * Builder. The builder starts with a random id, a spec naming the worker class, and a tag set
 * holding that name. setBackoffCriteria clamps the delay into the spec. build checks the expedited
 * rules and fills or trims the trace tag. After getThis has produced the request, build swaps in a
 * new id and a copied spec.
 */
package unnamed

import androidx.work.Data
import androidx.work.ListenableWorker
import java.util.LinkedHashSet
import java.util.UUID

abstract class WorkRequest(
  val id: UUID,
  val workSpec: WorkSpec,
  val tags: Set<String>
) {
  abstract class Builder<B : Builder<B, *>, W : WorkRequest>(
    workerClass: Class<out ListenableWorker>
  ) {
    var id: UUID

    var workSpec: WorkSpec

    val tags: MutableSet<String>

    var backoffCriteriaSet: Boolean = false

    abstract fun getThis(): ConcreteWorkRequest

    /**
     * For example, a delay of 5000 is stored as 10000 and one of 20000000 as 18000000; values
     * outside that range also call WorkLogger.get().
     */
    fun setBackoffCriteria(backoffPolicy: RetryBackoffPolicy, backoffDelay: Long): Builder<*, *> {
      backoffCriteriaSet = true
      val spec = workSpec
      spec.backoffPolicy = backoffPolicy
      if (backoffDelay > 18000000L) {
        WorkLogger.get()
      }
      if (backoffDelay < 10000L) {
        WorkLogger.get()
      }
      spec.backoffDelayDuration = RangeUtils.coerceIn(backoffDelay, 10000L, 18000000L)
      // Returns getThisBuilder(), so chained calls keep the concrete builder type.
      return getThisBuilder()
    }

    abstract fun getThisBuilder(): ConcreteWorkRequest.Builder

    fun build(): W? {
      // getThis runs before any check, so it is called even when build returns null.
      val request = getThis()
      val constraints = workSpec.constraints
      val hasUnsupportedConstraints =
              !constraints.contentUriTriggers.isEmpty() || constraints.requiresBatteryNotLow ||
                      constraints.requiresCharging || constraints.requiresDeviceIdle
      val spec = workSpec
      if (spec.expedited) {
        if (hasUnsupportedConstraints) {
          // On rejection, null is returned and the builder's id and spec are left untouched.
          Errors.fail("Expedited jobs only support network and storage constraints")
          return null
        }
        // A zero delay passes; any positive delay is rejected.
        if (spec.initialDelay > 0L) {
          Errors.fail("Expedited jobs cannot be delayed")
          return null
        }
      }
      val tag = spec.traceTag
      if (tag == null) {
        // Default to the last segment of the worker class name, at most 127 characters
        val parts = SplitUtils.split(spec.workerClassName, arrayOf("."), 6)
        val name =
                if (parts.size == 1) {
                  parts[0] as String
                }
                else {
                  CollectionOps.last(parts) as String
                }
        // A 200-character name goes through TakeUtils.take(127, ...); a name of 127 characters or
        // fewer is kept whole.
        spec.traceTag = if (name.length > 127) TakeUtils.take(127, name) else name
      }
      else if (tag.length > 127) {
        // Here spec and workSpec are the same object, so writing through either one sets the tag.
        workSpec.traceTag = TakeUtils.take(127, tag)
      }
      val newId = UUID.randomUUID()
      this.id = newId
      val idString = newId.toString()
      val old = workSpec
      // Input, output and constraints go through the Data and WorkConstraints constructors instead
      // of being shared; all other fields carry over.
      workSpec = WorkSpec(
        id = idString,
        state = old.state,
        workerClassName = old.workerClassName,
        inputMergerClassName = old.inputMergerClassName,
        input = Data(old.input),
        output = Data(old.output),
        initialDelay = old.initialDelay,
        intervalDuration = old.intervalDuration,
        flexDuration = old.flexDuration,
        constraints = WorkConstraints(old.constraints),
        runAttemptCount = old.runAttemptCount,
        backoffPolicy = old.backoffPolicy,
        backoffDelayDuration = old.backoffDelayDuration,
        lastEnqueueTime = old.lastEnqueueTime,
        minimumRetentionDuration = old.minimumRetentionDuration,
        scheduleRequestedAt = old.scheduleRequestedAt,
        expedited = old.expedited,
        outOfQuotaPolicy = old.outOfQuotaPolicy,
        periodCount = old.periodCount,
        nextScheduleTimeOverride = old.nextScheduleTimeOverride,
        nextScheduleTimeOverrideGeneration = old.nextScheduleTimeOverrideGeneration,
        stopReason = old.stopReason,
        traceTag = old.traceTag,
        backOffOnSystemInterruptions = old.backOffOnSystemInterruptions
      )
      @Suppress("UNCHECKED_CAST")
      return request as W
    }

    init {
      val newId = UUID.randomUUID()
      id = newId
      workSpec = WorkSpec(id.toString(), workerClassName = workerClass.name)
      val names = arrayOf(workerClass.name)
      // LinkedHashSet keeps tags in insertion order, with the worker class name first.
      val set = LinkedHashSet<String>(MapSizing.capacityFor(1))
      ArrayOps.addAllTo(names, set)
      tags = set
    }
  }
}
