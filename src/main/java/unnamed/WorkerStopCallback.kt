/*
 * Completion handler. Given a WorkerStoppedException, it stops the worker with that exception's
 * reason. It then cancels the future without interrupting it, which also happens for null or any
 * other throwable.
 */
package unnamed

import androidx.work.ListenableWorker
import androidx.work.impl.WorkerStoppedException

import com.google.common.util.concurrent.ListenableFuture

class WorkerStopCallback(val worker: ListenableWorker, val future: ListenableFuture<Any?>) : (Throwable?) -> Unit
{
    override operator fun invoke(e: Throwable?)
    {
        if (e is WorkerStoppedException)
        {
            val reason = e.reason
            worker.stop(reason)
        }

        future.cancel(false)
    }
}
