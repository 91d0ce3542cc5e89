/*
 * Applied to a RangeKind, it appends consecutive range indices starting at the stored offset, one
 * per counted item.
 */
package unnamed;

public final class RangeDispatcher implements Transformer2 {
    public final RangeOwner owner;
    public final int offset;

    public RangeDispatcher(RangeOwner owner, int offset) {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final Object apply(Object obj) {
        RangeKind rangeKind = (RangeKind) obj;
        AxisRange range = this.owner.range;
        StateSnapshot previous = ((StateSnapshot.Companion) null).current();
        Transformer2 readObserver = previous != null ? previous.readObserver() : null;
        ((StateSnapshot.Companion) null).restore(previous, ((StateSnapshot.Companion) null).enterNonObservable(previous), readObserver);
        // Throws NullPointerException if the owner's range is null.
        range.getClass();
        // a count of -1 means unknown; two ranges are appended then
        int size = rangeKind.getCount() == -1 ? 2 : rangeKind.getCount();
        // For example, offset 5 with count 3 appends 5, 6 and 7, and a count of -1 appends 5 and
        // 6.
        for (int i = 0; i < size; i++) {
            rangeKind.appendRange(this.offset + i);
        }
        return Unit2.INSTANCE;
    }
}
