/*
 * Compose restart lambda that calls PropertyCards.EmptyState again with the captured elevation and
 * modifier when its scope recomposes. The incoming changed argument is only unboxed. The flags
 * passed on are the captured changed value with bit 1 forced on, run through
 * BitUtil.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ElevationContent implements Function2 {
    public final float elevation;
    public final Modifier modifier;
    public final int changed;

    public ElevationContent(float elevation, Modifier modifier, int changed) {
        this.elevation = elevation;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        PropertyCards.EmptyState(this.elevation, this.modifier, composer, BitUtil.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
