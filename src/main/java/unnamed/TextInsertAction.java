/*
 * Replaces the composition range when one exists, else the selection, with text, and applies the
 * annotation spans over non-empty inserted text. It then stores flag on the buffer and collapses
 * the selection to a clamped cursor offset.
 */
package unnamed;

import java.util.List;

public final class TextInsertAction implements Transformer2 {
    public final boolean flag;
    public final int cursorPosition;
    public final String text;
    public final List annotations;

    public TextInsertAction(String str, List list, int i, boolean z) {
        this.text = str;
        this.annotations = list;
        this.cursorPosition = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        EditableText buffer = (EditableText) obj;
        Density composition = buffer.composition;
        String str = this.text;
        List list = this.annotations;
        if (composition != null) {
            // The range packs its start in the high 32 bits and its end in the low 32; a value of
            // (3 << 32) | 7 replaces from 3 to 7.
            long range = composition.packedValue;
            int i = (int) (range >> 32);
            TextEdits.replace(buffer, i, (int) (range & 4294967295L), str);
            if (str.length() > 0) {
                buffer.setSpans(i, str.length() + i, list);
            }
        } else {
            long selection = buffer.selection;
            int start = Density.start(selection);
            TextEdits.replace(buffer, start, Density.end(selection), str);
            if (str.length() > 0) {
                buffer.setSpans(start, str.length() + start, list);
            }
        }
        int cursor = Density.start(buffer.selection);
        int position = this.cursorPosition;
        // Positive positions count past the inserted text, others from its start.
        int target = position > 0 ? (cursor + position) - 1 : (cursor + position) - str.length();
        buffer.flag = this.flag;
        // With cursor 10 and text "ab", position 1 gives 10 and position 0 gives 8, while a
        // negative target such as -3 is clamped to 0.
        int clamped = MathUtils.clamp(target, 0, buffer.text.length());
        buffer.setSelection(PointPacker.pack(clamped, clamped));
        return Unit2.INSTANCE;
    }
}
