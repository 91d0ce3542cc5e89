/*
 * Function selected by kind. Kind 0 gives an entry key's string, kind 1 gives a copy made by
 * PlainPoint.copyOf, and any other kind gives a display item's text.
 */
package unnamed;

public final class ValueExtractor3 implements Transformer2 {
    public final int kind;

    public ValueExtractor3(int i) {
        this.kind = i;
    }

    @Override // unnamed.Transformer2
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ItemList.Entry entry = (ItemList.Entry) obj;
                // Throws NullPointerException if the entry has a null key.
                return entry.key.toString();
            case 1:
                PlainPoint plainPoint = (PlainPoint) obj;
                return PlainPoint.copyOf(plainPoint, null, 0, 1);
            default:
                return ((DisplayItem) obj).text;
        }
    }
}
