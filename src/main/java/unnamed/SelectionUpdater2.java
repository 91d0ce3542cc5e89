/*
 * Sets a text field's selection from start, end and a flag saying whether the offsets refer to the
 * untransformed source text, and returns whether the request was accepted.
 */
package unnamed;

public final class SelectionUpdater2 implements Function3 {
    public final TextFieldSelectionNode node;

    public SelectionUpdater2(TextFieldSelectionNode node) {
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int start = ((Integer) obj).intValue();
        int end = ((Integer) obj2).intValue();
        boolean relativeToOriginal = ((Boolean) obj3).booleanValue();
        TextFieldSelectionNode node = this.node;
        TransformedTextState textState = node.textFieldState;
        TextSnapshot snapshot;
        // The bounds are checked against the same text the offsets refer to.
        if (relativeToOriginal) {
            snapshot = textState.source.currentValue();
        } else {
            snapshot = textState.currentValue();
        }
        long selection = snapshot.selection;
        boolean handled;
        // Disabled nodes, negative offsets and offsets past the text length are rejected with
        // false; start may exceed end.
        if (node.enabled && Math.min(start, end) >= 0 && Math.max(start, end) <= snapshot.text.length()) {
            int zero = Density.zero;
            handled = true;
            // The packed selection holds start in its upper 32 bits and end in its lower 32; an
            // unchanged selection still returns true without doing any work.
            if (start != ((int) (selection >> 32)) || end != ((int) (selection & 0xffffffffL))) {
                long range = PointPacker.pack(start, end);
                // Selection handles show only for a non-empty range in transformed offsets.
                if (!relativeToOriginal && start != end) {
                    node.selectionManager.setMode(HandleState.Selection);
                } else {
                    node.selectionManager.setMode(HandleState.None);
                }
                TransformedTextState currentState = node.textFieldState;
                if (relativeToOriginal) {
                    currentState.selectUntransformedCharsIn(range);
                } else {
                    currentState.selectCharsIn(range);
                }
            }
        } else {
            handled = false;
        }
        return handled;
    }
}
