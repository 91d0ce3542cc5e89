/*
 * Sets an editable text's selection from a requested start and end. The full text range is mapped
 * into the layout's transformed coordinates. Each endpoint is clamped into that range, and the
 * result is mapped back to original coordinates before being applied.
 */
package unnamed;

public final class TextSelectionRange implements Transformer2 {
    public final SelectionController.Mapping outerSelection;
    public final int selectionStart;
    public final int selectionEnd;

    public TextSelectionRange(int selectionStart, int selectionEnd, SelectionController.Mapping outerSelection) {
        this.outerSelection = outerSelection;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    @Override
    public final Object transform(Object input) {
        EditableText editableText = (EditableText) input;

        // The range covers the whole current text, from 0 to its length, so the clamp bounds track
        // any edits made since this transformer was built.
        long fullRange = UiHelpers.range(0, editableText.text.length());
        SelectionController.Mapping mapping = this.outerSelection;
        TextLayout layout = mapping.layout;

        long e = layout.toTransformed(fullRange);

        int g = Density.min(e);
        int f = Density.max(e);
        int i = this.selectionStart;

        // The start is clamped into [min, max] of the transformed range. With a range of 0 to 10,
        // a start of -3 becomes 0 and a start of 14 becomes 10.
        if (i >= g) {
            g = i;
        }
        if (g > f) {
            g = f;
        }

        int g2 = Density.min(e);
        int f2 = Density.max(e);
        int i2 = this.selectionEnd;

        // The end is clamped the same way. With a range of 0 to 10, an end of 15 becomes 10, so
        // requested start -3 and end 15 select 0 to 10.
        if (i2 >= g2) {
            g2 = i2;
        }
        if (g2 <= f2) {
            f2 = g2;
        }
        // The clamped transformed range is converted back through the layout before it is stored,
        // so the text receives offsets in its own coordinates.
        long d = layout.toOriginal(UiHelpers.range(g, f2));
        editableText.setSelection(d);
        return Unit2.INSTANCE;
    }
}
