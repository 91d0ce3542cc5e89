/*
 * Gives item index a span of 2 when index % 3 == 0, or when index % 3 == 1 and it is the last
 * item; otherwise the span is 1.
 */
package unnamed;

public final class SpanSizeMapper implements Transformer2 {
    public final int index;
    public final IndexedList2 items;

    public SpanSizeMapper(int index, IndexedList2 items) {
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object transform(Object obj) {
        ((ContentScope) obj).getClass();
        int i = this.index;
        boolean z = true;
        // Example with 5 items: indices 0 and 3 get 2, indices 1 and 2 get 1, and the last index 4
        // gets 2.
        if (i % 3 == 0 || (i % 3 == 1 && i == this.items.size() - 1)) {
            z = false;
        }
        return new SpanSize(SpanUtils.pack(z ? 1 : 2));
    }
}
