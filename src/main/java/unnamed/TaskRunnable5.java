/*
 * Runs a task's action between calls to TaskScheduler, and passes any throwable to the task, cast
 * to TaskFutures.Completer, through n.
 */
package unnamed;

public final class TaskRunnable5 implements Runnable {
    public final AbstractTaskFuture.Task task;

    public TaskRunnable5(AbstractTaskFuture.Task task) {
        this.task = task;
    }

    @Override
    public final void run() {
        AbstractTaskFuture.Task task = this.task;
        try {
            // c sits inside the try, so a throwable from it also reaches n, and the action is then
            // skipped.
            TaskScheduler.c();
            TaskScheduler.a.getClass();
            task.action.a();
            TaskScheduler.a.getClass();
        } catch (Throwable th) {
            ((TaskFutures.Completer) task).n(th);
        }
    }
}
