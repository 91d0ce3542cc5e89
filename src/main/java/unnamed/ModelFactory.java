/*
 * Supplies a new ModelEntity on each get call, so callers never share an instance.
 */
package unnamed;

public final class ModelFactory implements Supplier2 {
    @Override
    public final Object get() {
        return new ModelEntity();
    }
}
