/*
 * Two-argument function that re-renders an indexed list. Given a composer, it passes the list,
 * change value, content transformer and supplier captured at construction to
 * IndexedListContent.render, then returns the unit value.
 */
package unnamed;

public final class ComposeContentLambda9 implements Function22 {
    public final IndexedList2 items;
    public final int changed;
    public final Transformer2 content;
    public final Supplier2 callback;

    public ComposeContentLambda9(IndexedList2 indexedList2, int changed, Transformer2 transformer2, Supplier2 supplier2, int flags) {
        this.items = indexedList2;
        this.changed = changed;
        this.content = transformer2;
        this.callback = supplier2;
    }

    @Override // unnamed.Function22
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // The change mask passed on is derived from the constant 1, not from the second argument.
        IndexedListContent.render(this.items, this.changed, this.content, this.callback, composer, BitUtil.updateChangedFlags(1));
        return Unit2.INSTANCE;
    }
}
