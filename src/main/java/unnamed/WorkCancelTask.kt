package unnamed

import androidx.work.impl.WorkDatabase
import com.google.android.gms.internal.measurement.zzagy

// Moved out of WorkCancelHelper.kt, where the shrinker had merged it with the map toolbar's navigation icon.
public object WorkCancelTask : FlagProvider {
    override fun get(): Any = zzagy.zzb()

    @JvmStatic
    fun cancelWork(workContext: WorkContext, workId: String) {
        val database: WorkDatabase = workContext.database
        val workSpecStore = database.w()
        val dependencyStore = database.r()
        val ids = mutableListOf(workId)
        // Breadth-first walk over dependents, so cancelling one item also cancels everything that
        // depends on it, directly or transitively.
        while (ids.isNotEmpty()) {
            val id = ids.removeFirst()
            val state = workSpecStore.getState(id)
            // Finished work keeps its final state; only unfinished items are marked cancelled.
            if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                workSpecStore.markCancelled(id)
            }
            ids.addAll(dependencyStore.getDependentIds(id))
        }
        val workHandle: WorkHandle = workContext.workHandle
        // The id is recorded as cancelled and removed under the handle's lock so no other thread
        // sees a half-updated state.
        val runner = synchronized(workHandle.lock) {
            WorkLogger.get()
            workHandle.cancelledIds.add(workId)
            workHandle.removeWork(workId)
        }
        // The runner is interrupted outside the lock, after removal.
        WorkHandle.interrupt(runner, 1)
        val itr = workContext.schedulers.iterator()
        while (itr.hasNext()) {
            val scheduler: WorkScheduler = itr.next()
            scheduler.cancel(workId)
        }
    }
}
