/*
 * On cancellation, throws away the pending edits in the session's text field buffer and commits
 * the session's saved value again.
 */
package unnamed;

import android.os.CancellationSignal;

public final class MergeCancelListener implements CancellationSignal.OnCancelListener {
    public final EditSession session;

    public MergeCancelListener(EditSession session) {
        this.session = session;
    }

    @Override
    public final void onCancel() {
        EditSession session = this.session;
        TextFieldState textFieldState = session.state;
        TextValue value = session.value;
        HistoryMergePolicy historyMergePolicy = HistoryMergePolicy.MergeIfPossible;
        // Recorded changes and the pending range are cleared first, so syncBuffer and the commit
        // below start from a buffer with no pending edits.
        textFieldState.buffer.changes().clear();
        EditingBuffer editingBuffer = textFieldState.buffer;
        editingBuffer.pendingRange = null;
        session.syncBuffer(editingBuffer);
        // Commits the saved value with merging allowed, then finishes editing and refreshes the
        // composition from the buffer, in that order.
        textFieldState.commitChanges(value, true, historyMergePolicy);
        textFieldState.finishEditing(true);
        textFieldState.updateComposition(textFieldState.buffer.composition);
    }
}
