/*
 * Flow collector that casts each emitted value to FormData.State and hands its enabled flag to the
 * view's listener, doing nothing when no listener is set.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public class EnabledFlowCollector<T>(
        public val view: TextInputView
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as FormData.State
        val listener = view.listener as TextInputView.TextChangeListener?
        listener?.setEnabled(state.isEnabled)
    }

}
