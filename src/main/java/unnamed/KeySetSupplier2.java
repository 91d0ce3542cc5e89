/*
 * Supplies yhe.e applied to the key set of mutableProperties.b and the Iterable from the
 * provider's p(). It is evaluated again on every a() call.
 */
package unnamed;

public final class KeySetSupplier2 implements uo6 {
    public final cx4.b mutableProperties;
    public final cx4 mutablePropertiesProvider;

    public KeySetSupplier2(cx4.b mutableProperties, cx4 mutablePropertiesProvider) {
        this.mutableProperties = mutableProperties;
        this.mutablePropertiesProvider = mutablePropertiesProvider;
    }

    @Override // unnamed.uo6
    public final Object a() {
        return yhe.e(this.mutableProperties.b.keySet(), (Iterable) this.mutablePropertiesProvider.p());
    }
}
