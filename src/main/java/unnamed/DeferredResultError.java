/*
 * Supplies the error text for a deferred item that had no result, joining a fixed prefix with the
 * item's value; the text is built only when get() is called.
 */
package unnamed;

public final class DeferredResultError
        implements Supplier2 {
    public final ScheduleItem deferred;

    public DeferredResultError(final ScheduleItem _deferred) {
        super();
        deferred = _deferred;
    }

    @Override
    public final Object get() {
        return StringConcatenator.concat("Failed to get result for deferred ", deferred.value);
    }
}
