/*
 * Captures the title, subtitle, action label, shape and flags for one SlotLayouts.renderPinnedCard
 * call so that the composition can replay it. invoke casts its first argument to Composer, ignores
 * the second, sets the lowest flag bit before BitUtil.changedBits, and returns Unit2.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class SheetContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final Modifier2 shape;
    public final int flags;

    public SheetContentLambda(String title, String subtitle, String actionLabel, Modifier2 shape, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        SlotLayouts.renderPinnedCard(title, subtitle, actionLabel, shape, composer, BitUtil.changedBits(flags | 1));
        return Unit2.INSTANCE;
    }
}
