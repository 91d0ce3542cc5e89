/*
 * Clears any EditorSelection stored as the text's density. It then maps the start and end through
 * the anchor's mapper and replaces the resulting range of the text with null.
 */
package unnamed;

public final class SelectionExpander implements Transformer2 {
    public final int start;
    public final int end;
    public final SelectionAnchor selectionAnchor;

    public SelectionExpander(int start, int end, SelectionAnchor anchor) {
        this.start = start;
        this.end = end;
        selectionAnchor = anchor;
    }

    @Override
    public final Object transform(Object obj) {
        EditableText editableText = (EditableText) obj;
        EditorSelection selection = editableText.density;
        TextBuffer text = editableText.text;
        if (selection != null) {
            editableText.setDensity(null);
        }
        // Negative bounds become 0 before they are packed and mapped, and the mapped bounds are
        // then coerced into the range 0 to the text length.
        int i = start < 0 ? 0 : start;
        int i2 = end < 0 ? 0 : end;
        long pack = PointPacker.pack(i, i2);
        long mapped = selectionAnchor.mapper.map(pack);
        int coerce = TextRanges.coerce(EditorSelection.unpackStart(mapped), 0, text.length());
        int coerce2 = TextRanges.coerce(EditorSelection.unpackEnd(mapped), 0, text.length());
        // Equal bounds replace nothing, and reversed bounds are swapped. For example, mapped
        // bounds 7 and 2 on a four-character text become 4 and 2, and the call replaces the range
        // 2 to 4.
        if (coerce != coerce2) {
            if (coerce < coerce2) {
                editableText.replace(coerce, coerce2, null);
            } else {
                editableText.replace(coerce2, coerce, null);
            }
        }
        return Unit2.INSTANCE;
    }
}
