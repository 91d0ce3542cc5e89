/*
 * Wraps one target object that acts as an object pool or as a status result. As a pool, it hands
 * out the first stored item or builds a new one, and counts each handout when usage tracking is
 * on. As a task listener, it turns the finished task's outcome into a status on the target.
 */
package unnamed

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TaskCompleter(@JvmField val target: Any) : OnCompleteListener<Any> {

    constructor(trackUsage: Boolean) : this(ObjectPool(trackUsage, ItemFactory(1)))

    fun acquire(): PooledItem {
        val pool = target as ObjectPool<Any>
        val item = pool.items.removeFirstOrNull() ?: pool.factory(pool)
        if (pool.trackUsage) {
            pool.counter?.incrementAndGet()
        }
        return item as PooledItem
    }

    override fun onComplete(task: Task<Any>) {
        val t = target
        val result: StatusResult
        if (task.isSuccessful) {
            result = t as StatusResult
            result.setResult(Status.RESULT_SUCCESS)
            return
        }
        if (task.isCanceled) {
            result = t as StatusResult
            result.setFailedResult(Status.RESULT_CANCELED)
            return
        }

        // Only an ApiException supplies its own status. Any other exception, including a null one,
        // becomes an internal error.
        val exception = task.exception
        if (exception is ApiException) {
            (t as StatusResult).setFailedResult((exception as ApiException).getStatus())
            return
        }
        (t as StatusResult).setFailedResult(Status.RESULT_INTERNAL_ERROR)
    }
}
