package unnamed;

public final class NullCheckPredicate implements Transformer2 {
    @Override
    public final Object isNull(Object t) {
        // True only for a null argument; the cast means a non-null value that is not a Marker3
        // throws ClassCastException.
        return (Marker3) t == null;
    }
}
