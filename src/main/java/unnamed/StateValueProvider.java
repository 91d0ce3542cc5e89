/*
 * Prepares the holder's scope first, then combines the scope state's current selector with the
 * holder's key and returns the result.
 */
package unnamed;

public final class StateValueProvider implements Supplier2 {
	public final StateSource holder;

	public StateValueProvider(StateSource holder) {
		this.holder = holder;
	}

	@Override
	public final Object invoke() {
		ScopeHandle scopeHandle = this.holder.scope;
		scopeHandle.prepare();
		return Selectors.combine((CompositeSelector) scopeHandle.state.getValue(), this.holder.key);
	}
}
