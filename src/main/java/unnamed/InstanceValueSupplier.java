/*
 * Returns the provider's infoSource.value at each get(), so every call sees the current value.
 */
package unnamed;

public final class InstanceValueSupplier
        implements Supplier2 {
    public final CachingDeviceInfoProvider holder;

    public InstanceValueSupplier(final CachingDeviceInfoProvider _provider) {
        super();
        holder = _provider;
    }

    @Override
    public final Object get() {
        return holder.infoSource.value;
    }
}
