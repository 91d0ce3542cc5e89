/*
 * Stateless transformer with one shared instance that reads an int-typed value from a ValueReader.
 */
package unnamed;

public final class IntValueExtractor implements Transformer2 {
    public static final IntValueExtractor INSTANCE = new IntValueExtractor();

    @Override
    public final Object transform(Object obj) {
        ValueReader reader = (ValueReader) obj;
        ValueKinds.Kind kind = ((ValueKinds.Kind) null).INT_KIND;
        // A null reader throws NullPointerException here, before read is called.
        reader.getClass();
        return reader.read(ValueType.INT);
    }
}
