/*
 * Adapts a lazy holder to Supplier2, returning its lazily computed value on every produce call.
 */
package unnamed;

public final class CalculationSupplier implements Supplier2 {
	public final LazyHolder holder;

	public CalculationSupplier(final LazyHolder holder) {
        super();
        this.holder = holder;
    }

	@Override
	public final Object produce() {
        return this.holder.lazyValue.getValue();
    }
}
