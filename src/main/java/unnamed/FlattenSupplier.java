package unnamed;

/**
 * A supplier that passes the iterable produced by its source to {@link IterableUtils#collect}.
 */
public final class FlattenSupplier implements Supplier2 {
    public final Supplier2 source;

    public FlattenSupplier(Supplier2 source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return IterableUtils.collect((Iterable)source.invoke());
    }
}
