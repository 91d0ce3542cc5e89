/*
 * Supplier that returns null on every call.
 */
package unnamed;

public final class NullValueProvider implements Supplier2 {
    @Override
    public final Object get() {
        return null;
    }
}
