/*
 * A Supplier that, each time it is called, detaches the checked-change listener from its toggle
 * and returns the shared unit value.
 */
package unnamed;

public final class ClearCheckedListenerAction implements Supplier {
	public final ToggleControl switchView;

	public ClearCheckedListenerAction(ToggleControl switchView) {
		this.switchView = switchView;
	}

	@Override
	public final Object get() {
		this.switchView.setCheckedChangeListener(null);
		return Unit2.INSTANCE;
	}
}
