/*
 * Function2 that, when invoked with a composer, calls PropertyCards.OwnerDetails with the four
 * captured arguments and returns Unit; the second argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeContentWrapper2 implements Function2 {
    public final CustomerIdentity state;
    public final Typography colors;
    public final Typography shape;
    public final Modifier typography;
    public final int changed;

    public ComposeContentWrapper2(CustomerIdentity state, Typography colors, Typography shape, Modifier typography, int changed) {
        super();
        this.state = state;
        this.colors = colors;
        this.shape = shape;
        this.typography = typography;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Bit 0 is set in the captured changed mask before BitUtil.updateChangedFlags derives the
        // flags passed on.
        int $dirty = BitUtil.updateChangedFlags(changed | 1);
        PropertyCards.OwnerDetails(state, colors, shape, typography, (androidx.compose.runtime.a) $composer, $dirty);
        return Unit.INSTANCE;
    }
}
