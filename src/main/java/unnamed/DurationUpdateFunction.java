/*
 * Applies a stored timeout in milliseconds to a ScheduleBuilder and returns that same builder, so
 * calls can be chained.
 */
package unnamed;

public final class DurationUpdateFunction implements Transformer2 {
    public final long timeoutMillis;

    public DurationUpdateFunction(long timeout) {
        this.timeoutMillis = timeout;
    }

    @Override
    public final Object transform(Object receiver) {
        ScheduleBuilder builder = (ScheduleBuilder) receiver;
        long timeoutMillis = this.timeoutMillis;
        // The item is replaced by a copy carrying the timeout before setTimeout runs, so both the
        // item and the builder hold the value.
        builder.item = ScheduleItem.copy(builder.item, new TimeoutValue(timeoutMillis), null, 5);
        builder.setTimeout(timeoutMillis);
        return builder;
    }
}
