/*
 * Running it completes the request's task source with a null result; trySetResult leaves an
 * already completed task unchanged.
 */
package unnamed;

public final class CancelTaskRunnable implements Runnable {

    public final TaskWrapper.Request request;

    public CancelTaskRunnable(TaskWrapper.Request request) {
        super();
        this.request = request;
    }

    @Override
    public final void run() {
        TaskWrapper.Request request = this.request;
        request.intent.getAction();
        request.taskCompletionSource.trySetResult(null);
    }
}
