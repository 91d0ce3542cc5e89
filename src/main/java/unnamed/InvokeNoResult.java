/*
 * Casts the argument to DrawHelper, failing on null or mismatch, then returns Unit2.INSTANCE.
 */
package unnamed;

public final class InvokeNoResult implements Transformer2 {
	@Override
	public Object invoke(Object o) {
		((DrawHelper)o).getClass();
		return Unit2.INSTANCE;
	}
}
