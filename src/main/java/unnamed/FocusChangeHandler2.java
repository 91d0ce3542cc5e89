/*
 * Each focus state passed to transform is forwarded as onFocused or onUnfocused with the stored
 * token. This happens only when a listener is set and focusedFlow currently holds true; the result
 * is always Unit2.INSTANCE.
 */
package unnamed;

public final class FocusChangeHandler2 implements Transformer2 {
	public final FocusCallbacks focusListener;
	public final FocusToken focusRequest;
	public final GraphicsLayerConfig focusedFlow;


	public FocusChangeHandler2(FocusCallbacks focusListener, FocusToken focusRequest, GraphicsLayerConfig focusedFlow) {
		super();
		this.focusListener = focusListener;
		this.focusRequest = focusRequest;
		this.focusedFlow = focusedFlow;
	}

	@Override
	public final Object transform(Object state) {
		FocusState2 focusState = (FocusState2) state;
		focusState.getClass();
		FocusCallbacks listener = this.focusListener;
		if (listener != null) {
			// A false value suppresses both callbacks for this state change.
			if (!(Boolean) this.focusedFlow.getValue()) {
				return Unit2.INSTANCE;
			}

			boolean focused = focusState.isFocused();
			FocusToken request = this.focusRequest;
			if (focused) {
				listener.onFocused(request);
			} else {
				listener.onUnfocused(request);
			}
		}

		return Unit2.INSTANCE;
	}
}
