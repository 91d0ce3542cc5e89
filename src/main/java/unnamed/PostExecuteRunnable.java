/*
 * Holds a result and, when run, passes it to onPostExecute of the object in owner.this$0;
 * onPostExecute runs on whichever thread calls run().
 */
package unnamed;

import com.adjust.sdk.scheduler.AsyncTaskExecutor;

public final class PostExecuteRunnable implements Runnable {
    public final AsyncTaskExecutor.a owner;
    public final Object result;

    public PostExecuteRunnable(AsyncTaskExecutor.a owner, Object result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        this.owner.this$0.onPostExecute(this.result);
    }
}
