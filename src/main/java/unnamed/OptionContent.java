/*
 * Compose restart lambda that captures every argument of OptionItem.render and replays the call
 * with the given composer when its scope recomposes. The second argument is only unboxed. The
 * forwarded flags are the captured changed value with bit 1 set and then passed through
 * BitUtil.updateChangedFlags; for example, a captured 4 becomes 5 before that update.
 */
package unnamed;

public final class OptionContent implements Function22 {
    public final OptionState state;
    public final Callback3 onToggle;
    public final Repository style;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final Callback3 onValueChange;

    public final int changed;

    public OptionContent(OptionState optionState, Callback3 onToggle, Repository repository, Modifier2 modifier, boolean enabled, Callback3 onValueChange, int changed) {
        this.state = optionState;
        this.onToggle = onToggle;
        this.style = repository;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        OptionItem.render(this.state, this.onToggle, this.style, this.modifier, this.enabled, this.onValueChange, composer, BitUtil.updateChangedFlags(this.changed | 1));
        return Unit2.INSTANCE;
    }
}
