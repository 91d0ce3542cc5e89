/*
 * On each get, returns the entry at a fixed index of a Failure's entries list, cast to ListEntry.
 */
package unnamed;

public final class IndexedEntryProvider implements Supplier2 {
    public final Failure source;
    public final int index;

    public IndexedEntryProvider(Failure failure, int i) {
        this.source = failure;
        this.index = i;
    }

    @Override
    public final Object get() {
        int i = this.index;
        Failure failure = this.source;
        Object obj = failure.entries().get(i);
        // Called only so a null entry throws NullPointerException before the cast.
        obj.getClass();
        return (ListEntry) obj;
    }
}
