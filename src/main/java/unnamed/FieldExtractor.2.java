package unnamed;

/**
 * Ignores the first argument and returns the value of the second, which must be an InsetValue.
 */
public final class FieldExtractor implements Function2 {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((InsetValue) obj2).value;
    }
}
