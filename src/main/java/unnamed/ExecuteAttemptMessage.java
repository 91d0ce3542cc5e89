/*
 * Builds the log text "Attempting to execute " plus the queue entry's name, and does so only when
 * get is called.
 */
package unnamed;

public final class ExecuteAttemptMessage implements Supplier2 {
    public final QueueUpdate.QueueEntry step;

    public ExecuteAttemptMessage(QueueUpdate.QueueEntry step) {
        this.step = step;
    }

    @Override
    public final Object get() {
        return "Attempting to execute " + this.step.name;
    }
}
