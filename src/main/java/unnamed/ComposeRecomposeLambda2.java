/*
 * Recomposition callback that calls ModifierContent again with the captured state, content and
 * default flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeRecomposeLambda2 implements Function22 {
    public final Modifier2 state;
    public final Function22 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeRecomposeLambda2(Modifier2 state, Function22 content, int changedFlags, int defaultFlags) {
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Bit 0 is always set in the captured flags before they go through updateChangedFlags.
        int updatedFlags = BitUtil.updateChangedFlags(this.changedFlags | 1);
        ModifierContentKt.ModifierContent(this.state, this.content, composer, updatedFlags, this.defaultFlags);
        return Unit2.INSTANCE;
    }
}
