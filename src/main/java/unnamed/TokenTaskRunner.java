/*
 * Runs FirebaseMessaging's a() and completes a TaskCompletionSource with the outcome, so the call
 * can run on an executor while callers wait on the task.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenTaskRunner implements Runnable {
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource completion;

    public TokenTaskRunner(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource) {
        this.messaging = firebaseMessaging;
        this.completion = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FirebaseMessaging firebaseMessaging = this.messaging;
        TaskCompletionSource taskCompletionSource = this.completion;
        try {
            // The returned value becomes the task's result, and so does null.
            taskCompletionSource.setResult(firebaseMessaging.a());
        } catch (Exception e) {
            // Only Exceptions are caught here; an Error propagates out of run and leaves the task
            // incomplete.
            taskCompletionSource.setException(e);
        }
    }
}
