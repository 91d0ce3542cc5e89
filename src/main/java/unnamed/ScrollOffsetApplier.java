/*
 * Placement callback for a scrolling container. It reads the current offset from the owner's list
 * state, clamps it to between 0 and offsetLimit, and places the single child shifted back by that
 * amount along the owner's scroll axis.
 */
package unnamed;

public final class ScrollOffsetApplier implements Transformer2 {
    public final MeasuredChild child;
    public final int offsetLimit;
    public final ScrollLayoutNode owner;

    public ScrollOffsetApplier(ScrollLayoutNode owner, int offsetLimit, MeasuredChild child) {
        this.owner = owner;
        this.offsetLimit = offsetLimit;
        this.child = child;
    }

    @Override
    public final Object transform(Object obj) {
        MeasuredChild.ResourceEntry resourceEntry = (MeasuredChild.ResourceEntry) obj;
        ScrollLayoutNode owner = this.owner;
        int offset = ((ListState) owner.state.value).getOffset();
        if (offset < 0) {
            offset = 0;
        }
        int limit = this.offsetLimit;
        MeasuredChild placeable = this.child;
        // For example, offset 500 with limit 320 becomes 320, and a negative offset becomes 0, so
        // the child never shifts beyond either end.
        if (offset > limit) {
            offset = limit;
        }
        // Shift the child back by the clamped offset along the scrolling axis.
        int shift = -offset;
        boolean vertical = owner.isVertical;
        int y = 0;
        // Only the scroll axis is shifted: a vertical owner moves y, and any other owner moves x.
        int x = vertical ? 0 : shift;
        if (vertical) {
            y = shift;
        }
        // The flag is on only for this one placeRelative call and is reset right after it.
        resourceEntry.placingWithOffset = true;
        MeasuredChild.ResourceEntry.placeRelative(resourceEntry, placeable, x, y);
        Unit2 unit = Unit2.INSTANCE;
        resourceEntry.placingWithOffset = false;
        return unit;
    }
}
