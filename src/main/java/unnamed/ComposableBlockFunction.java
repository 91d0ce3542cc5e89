/*
 * Adapts a SlotRenderer call to the two-argument kp6 callback: L checks that its second argument
 * is an Integer, casts the first to androidx.compose.runtime.a and forwards the stored item,
 * content and flags to render, returning Unit2.INSTANCE.
 */
package unnamed;

public final class ComposableBlockFunction implements kp6 {
    public final SlotRenderer renderer;
    public final Object item;
    public final Callback3 content;

    public ComposableBlockFunction(SlotRenderer slotRenderer, Object obj, Callback3 callback3, int i) {
        this.renderer = slotRenderer;
        this.item = obj;
        this.content = callback3;
        this.changedFlags = i;
    }

    @Override // unnamed.kp6
    public final Object L(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        SlotRenderer slotRenderer = this.renderer;
        // Bit 0 is always set before BitUtil.adjustFlags, so stored flags of 6 are passed on as 7.
        slotRenderer.render(this.item, this.content, (androidx.compose.runtime.a) obj, BitUtil.adjustFlags(this.changedFlags | 1));
        return Unit2.INSTANCE;
    }

    public final int changedFlags;
}
