/*
 * Wraps a task so any throwable it raises is logged at SEVERE, with the task in the message, and
 * then rethrown.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogExceptionRunnable implements Runnable {
    public static final Logger log = Logger.getLogger(LogExceptionRunnable.class.getName());
    public final Runnable task;

    public LogExceptionRunnable(Runnable runnable) {
        Checks.checkNotNull(runnable, "task");
        this.task = runnable;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            log.log(Level.SEVERE, "Exception while executing runnable " + this.task, th);
            // read only for its class initialization
            Object unused = ThrowableChecks.INSTANCE;
            // Runtime exceptions and errors are rethrown unchanged so callers see the original
            // type; anything else, which can only be a checked exception, goes to
            // Failures.propagate.
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof Error) {
                throw (Error) th;
            }
            Failures.propagate(th);
        }
    }

    @Override
    public final String toString() {
        // Includes the wrapped task, matching the text used in the log message.
        return "LogExceptionRunnable(" + this.task + ")";
    }
}
