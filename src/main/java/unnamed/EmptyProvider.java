/*
 * Returns the one EmptyValue.INSTANCE on every get, never a new object.
 */
package unnamed;

public final class EmptyProvider implements Supplier2 {
    @Override
    public final Object get() {
        return EmptyValue.INSTANCE;
    }
}
