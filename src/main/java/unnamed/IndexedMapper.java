/*
 * Transformer that casts its input to IndexedLookup and returns the element at the index fixed at
 * construction.
 */
package unnamed;

public final class IndexedMapper implements Transformer2 {

    public final int index;

    public IndexedMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object value) {
        int index = this.index;
        return ((IndexedLookup) value).atIndex(index);
    }
}
