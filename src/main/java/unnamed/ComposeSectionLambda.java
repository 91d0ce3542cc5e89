/*
 * Captures the arguments of one ComposeSections.render call so it can run again later. invoke
 * casts its first argument to Composer, ignores the second, sets the lowest bit of the stored
 * flags before BitUtil.changedBits, and returns Unit2.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeSectionLambda implements Function2 {
    public final Modifier2 layoutState;
    public final Callback3 style;
    public final int changedFlags;

    public ComposeSectionLambda(Modifier2 layoutState, Callback3 style, int changedFlags) {
        this.layoutState = layoutState;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposeSections.render(layoutState, style, composer, BitUtil.changedBits(changedFlags | 1));
        return Unit2.INSTANCE;
    }
}
