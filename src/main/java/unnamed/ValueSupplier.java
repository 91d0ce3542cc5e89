/*
 * Producer that, by kind, builds a preference deserialization error message from the entry's key
 * (0), returns a ConfigHolder's config (1), or computes a DurationResult in milliseconds from a
 * DurationState (any other kind).
 */
package unnamed;

public final class ValueSupplier implements Producer {
    public final int kind;
    public final Object target;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return "Failed to deserialize preference ".concat(((PreferenceEntry) this.target).key);
            case 1:
                return ((ConfigHolder) this.target).config;
            default:
                DurationState ds = (DurationState) this.target;
                // The millisecond value comes from start, end, fraction and the current value of
                // the state's observable, which must hold a DurationValue or the cast throws
                // ClassCastException.
                long millis = DurationCalculator.toMillis(ds.start, ds.end, ds.fraction,
                        ((DurationValue) ((ObservableState) ds.valueState).getValue()).value);
                return new DurationResult(millis);
        }
    }

    public ValueSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Generic single-method source of a value of type T.
     */
    public interface Source<T> {
        T get();
    }
}
