/*
 * A supplier whose get returns the shared DefaultInstance. InstanceHolder holds one supplier,
 * created when the holder class is first initialized.
 */
package unnamed;

public final class SingletonSupplier implements ValueProvider {

    @Override
    public final Object get() {
        return DefaultInstance.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    }
}
