/*
 * A supplier chosen by kind. Kind 0 returns a message naming the preference key in the payload.
 * Kind 1 clears the selection state, turns edit mode off, discards pending items and sends a
 * CANCEL action. Any other kind passes the payload to Releaser.release.
 */
package unnamed;

public final class SideEffectSupplier implements Supplier2 {
    public final int kind;
    public final Object payload;

    public SideEffectSupplier(Object object, int n) {
        this.kind = n;
        this.payload = object;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            default: {
                Releaser.release((Releasable) this.payload);
                return Unit.INSTANCE;
            }
            case 1: {
                SelectionController selectionController = (SelectionController) this.payload;
                SelectionState selectionState = selectionController.state;
                MutableStateFlow mutableStateFlow = selectionState.selectedItems;
                Object current;
                // Clear the selection, then turn edit mode off
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, EmptyScreenState.INSTANCE));
                // The count is reset only after the flow holds EmptyScreenState.
                selectionState.setSelectedCount(0);
                mutableStateFlow = selectionState.editModeFlow;
                Object currentMode;
                do {
                    currentMode = mutableStateFlow.getValue();
                    ((Boolean) currentMode).booleanValue();
                } while (!mutableStateFlow.compareAndSet(currentMode, Boolean.FALSE));
                selectionState.setEditMode(false);
                selectionController.pendingChanges.items.clear();
                // The listener is told about the cancel, with an empty string, only after the
                // state and pending items are cleared.
                selectionController.listener.onAction("", SelectionAction.CANCEL);
                return Unit.INSTANCE;
            }
            case 0:
                return Strings.concat("Unable to fetch preference value. Deleting: ", (String) this.payload);
        }
    }
}
