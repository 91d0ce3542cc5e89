/*
 * Stamps each TriggerContext with the current wall-clock time through a and returns that same
 * context.
 */
package unnamed;

public final class TimestampUpdater implements Transformer2 {
    public final QueueUpdate queueUpdate;

    public TimestampUpdater(QueueUpdate timestampUpdater) {
        this.queueUpdate = timestampUpdater;
    }

    @Override
    public final Object transform(Object obj) {
        // Input of any other type throws ClassCastException.
        TriggerContext context = (TriggerContext) obj;
        TimeSource timeSource = this.queueUpdate.i;
        context.a(System.currentTimeMillis());
        return context;
    }
}
