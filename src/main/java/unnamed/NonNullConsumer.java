/*
 * Passes each non-null accepted value to the wrapped transformer and discards the transformer's
 * result. Null values are skipped silently.
 */
package unnamed;

public final class NonNullConsumer implements Consumer {
    public final Transformer2 target;

    public NonNullConsumer(Transformer2 transformer) {
        this.target = transformer;
    }

    @Override
    public final void accept(Object value) {
        if (value != null) {
            this.target.transform(value);
        }
    }
}
