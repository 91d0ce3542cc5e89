/*
 * Holds the arguments of a ComposeFunctions.Render call and replays that call with them when
 * invoked with a Composer, returning Unit2.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeLambda implements kp6 {

    /**
     * Despite its name, this holds the Modifier2 argument, while modifier holds the Callback3.
     */
    public final Modifier2 state;

    public final Navigator navigator;

    public final boolean enabled;

    public final Callback3 modifier;

    public final int changed;

    public final int flags;

    public ComposeLambda(Modifier2 modifier2, Navigator navigatorConfig, boolean enabled, Callback3 onButtonClick, int changed, int flags) {
        state = modifier2;
        navigator = navigatorConfig;
        this.enabled = enabled;
        modifier = onButtonClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object L(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Modifier2 stateValue = state;
        Navigator navigatorConfig = navigator;
        boolean isEnabled = enabled;
        Callback3 onButtonClick = modifier;
        // Bit 0 is set before updateChangedFlags, so changed 6 becomes 7. The flags value goes to
        // Render unchanged.
        int updateChangedFlags = BitUtil.updateChangedFlags(changed | 1);

        ComposeFunctions.Render(stateValue, navigatorConfig, isEnabled, onButtonClick, composer, updateChangedFlags, flags);
        return Unit2.INSTANCE;
    }
}
