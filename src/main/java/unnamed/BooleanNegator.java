/*
 * Returns the negation of its argument, which must be a non-null Boolean.
 */
package unnamed;

public final class BooleanNegator implements ValueFilter {
    @Override
    public final boolean test(Object obj) {
        return !((Boolean) obj).booleanValue();
    }
}
