/*
 * Task continuation that returns failed tasks, and successful ones without the marker key,
 * unchanged. When the response bundle contains "google.messenger", it returns the task from rpc.b
 * with the stored bundle, chained on a same-thread executor.
 */
package unnamed

import android.os.Bundle

import com.google.android.gms.cloudmessaging.Rpc
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

public class RpcResponseContinuation(rpc: Rpc, bundle: Bundle?) : Continuation<Bundle?, Task<*>> {
    val rpc: Rpc
    val bundle: Bundle?

    init {
        this.rpc = rpc
        this.bundle = bundle
    }

    @Throws(Exception::class)
    public override fun then(task: Task<Bundle?>): Task<*> {
        // Failed tasks are returned as they are, so the failure reaches the next stage unchanged.
        if (!task.isSuccessful()) {
            return task
        }
        val response: Bundle? = task.getResult()
        if (response != null && response.containsKey("google.messenger")) {
            return rpc.b(bundle).onSuccessTask(SameThreadExecutor.instance, RpcContinuations.resultContinuation)
        }
        return task
    }
}
