/*
 * Supplier that, on each get, wraps the projection's inner source with Projections.of.
 */
package unnamed;

public final class ValueProvider implements Supplier2 {
    public final OutProjection source;

    public ValueProvider(OutProjection source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return Projections.of(this.source.source);
    }
}
