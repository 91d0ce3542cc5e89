/*
 * Adapts a Callable into a RunnableFuture by wrapping it in a CallableRunnableTask that is held in
 * a volatile field. run executes that task once and then drops it. c interrupts the task only when
 * i() returns true, and always clears it. d describes the pending task, or defers to the
 * superclass once the task is gone.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class CallableTaskFuture extends com.google.android.gms.internal.ads.f0 implements RunnableFuture
{
    public volatile RunnableTask task;

    public CallableTaskFuture(Callable callable)
    {
        this.task = new CallableRunnableTask(this, callable);
    }

    @Override
    public final void c()
    {
        if (this.i())
        {
            // The volatile field is read once into a local, so a concurrent clear between the null
            // check and the call cannot cause a NullPointerException.
            RunnableTask task = this.task;

            if (task != null)
            {
                task.interrupt();
            }
        }

        this.task = null;
    }

    @Override
    public final String d()
    {
        RunnableTask task = this.task;

        if (task != null)
        {
            String taskText = task.toString();
            int length = taskText.length();
            // "task=[" plus "]" adds 7 characters, so the builder is sized exactly; a 10-character
            // task text gives a capacity and result of 17.
            StringBuilder builder = new StringBuilder(length + 7);

            builder.append("task=[");
            builder.append(taskText);
            builder.append("]");

            return builder.toString();
        }
        else
        {
            return super.d();
        }
    }

    @Override
    public final void run()
    {
        RunnableTask task = this.task;

        if (task != null)
        {
            task.run();
        }

        // Clearing the task after it runs makes a second run a no-op and lets d fall back to
        // super.d().
        this.task = null;
    }

    public CallableTaskFuture()
    {
    }
}
