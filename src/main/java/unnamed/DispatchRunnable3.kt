/*
 * Runs one of three jobs chosen by taskKind, with target and payload cast to the types that job
 * needs: it resumes a continuation from a finished future, completes a service connection and
 * drains its queued work, or logs an active-view update and passes the JSON to payload's zzb. A
 * target or payload of the wrong type for the chosen kind throws ClassCastException.
 */
package unnamed

import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException
import android.util.Log
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.internal.ads.zzclm
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import org.json.JSONObject

/**
 * Kind 0 and kind 1 select the first two jobs; any other value, including a negative one, falls
 * through to the JSON branch.
 */
class DispatchRunnable3(
    val taskKind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    override fun run() {
        when (taskKind) {
            0 -> {
                val future: Future<*> = target as ListenableFuture<*>
                val cancelled = future.isCancelled
                val continuation = payload as AwaitContinuation
                // A cancelled future is reported as a cancellation with no cause instead of being
                // read.
                if (cancelled) {
                    continuation.cancel(null)
                } else {
                    try {
                        continuation.resumeWith(FutureUtils.getResult(future))
                    } catch (executionException: ExecutionException) {
                        // The ExecutionException wrapper is removed so the continuation resumes
                        // with the original failure; the !! requires that every such exception
                        // carries a cause.
                        val cause: Throwable = executionException.cause!!
                        continuation.resumeWith(CachedValue.Failure(cause))
                    }
                }
                return
            }
            1 -> {
                val callback = target as ConnectionCallback
                val manager = callback.manager
                // The service is stored before the queued tasks run below, so those tasks can use
                // it.
                manager.service = manager.binderConverter.asInterface(payload as IBinder)
                for (listener in manager.listeners) {
                    listener.javaClass
                }
                Log.isLoggable("ServiceConnMgrImpl", 4)
                try {
                    val service: IInterface = manager.service!!
                    // Linking the manager's death recipient lets it learn when the remote side
                    // dies, and a RemoteException at this point means the binder has already died.
                    service.asBinder().linkToDeath(manager.deathRecipient, 0)
                } catch (e: RemoteException) {
                    // The binder is already gone, so there is nothing to watch.
                }
                val connectedManager = callback.manager
                connectedManager.isConnecting = false
                // Holding the pendingTasks lock while the queue drains stops other threads from
                // changing the list mid-iteration, and clearing it afterwards makes each queued
                // runnable run once.
                synchronized(connectedManager.pendingTasks) {
                    for (runnable in connectedManager.pendingTasks) {
                        runnable.run()
                    }
                    connectedManager.pendingTasks.clear()
                }
                return
            }
            else -> {
                val jsonObject = target as JSONObject
                val jsonString = jsonObject.toString()
                // The capacity is the JSON length plus 31, which is exactly the 30-character
                // prefix and the closing parenthesis, so the builder never grows; for example,
                // {"a":1} has 7 characters and yields a 38-character message.
                val message = StringBuilder(jsonString.length + 31)
                    .append("Calling AFMA_updateActiveView(")
                    .append(jsonString)
                    .append(")")
                    .toString()
                zze.zza
                zzo.zzd(message)
                (payload as zzclm).zzb("AFMA_updateActiveView", jsonObject)
                return
            }
        }
    }
}
