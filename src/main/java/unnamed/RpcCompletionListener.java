/*
 * Cleans up after an RPC task completes, whether it succeeded or failed. It removes the message id
 * from the SimpleMap the Rpc holds, synchronizing on that map, and then cancels the scheduled
 * timeout future.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class RpcCompletionListener implements OnCompleteListener {
    public final Rpc rpc;
    public final String messageId;
    public final ScheduledFuture timeoutFuture;

    public RpcCompletionListener(Rpc rpc, String messageId, ScheduledFuture scheduledFuture) {
        this.rpc = rpc;
        this.messageId = messageId;
        this.timeoutFuture = scheduledFuture;
    }

    @Override  // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Rpc rpc = this.rpc;
        String messageId = this.messageId;
        Future timeoutFuture = this.timeoutFuture;
        SimpleMap pendingRequests = rpc.a;
        synchronized (pendingRequests) {
            pendingRequests.remove(messageId);
        }
        // Passing false lets a timeout task that has already started run to its end instead of
        // being interrupted.
        timeoutFuture.cancel(false);
    }
}
