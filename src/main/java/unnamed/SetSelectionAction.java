/*
 * Replaces the composing range with text, or the selection when there is no composing range. It
 * then puts a collapsed cursor relative to the start of the resulting selection and stores the
 * direction flag.
 */
package unnamed;

public final class SetSelectionAction implements Fn1 {
    public final String text;
    public final int selectionStart;
    public final boolean isRtl;

    public SetSelectionAction(String text, int selectionStart, boolean isRtl) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.isRtl = isRtl;
    }

    @Override
    public final Object invoke(Object object) {
        EditableText editableText = (EditableText) object;
        SelectionRange composition = editableText.composition;
        if (composition != null) {
            // The range packs its start in the high 32 bits and its end in the low 32 bits.
            long range = composition.packed;
            TextEdits.replace(editableText, (int) (range >> 32), (int) (range & 4294967295L), this.text);
        } else {
            TextEdits.replace(editableText, SelectionRange.start(editableText.selection), SelectionRange.end(editableText.selection), this.text);
        }
        long selection = editableText.selection;
        int g = SelectionRange.start(selection);
        int i = this.selectionStart;
        // With selection start 10 and text of length 3, a selectionStart of 1 puts the cursor at
        // 10, and 0 puts it at 7.
        if (i > 0) {
            g = (g + i) - 1;
        } else {
            g = (g + i) - this.text.length();
        }
        editableText.isRtl = this.isRtl;
        // The cursor is clamped to the range 0 to buffer length, so a negative position becomes 0.
        int e = MathUtils.coerceIn(g, 0, editableText.buffer.length());
        editableText.setSelection(PointPacker.pack(e, e));
        return Unit2.INSTANCE;
    }
}
