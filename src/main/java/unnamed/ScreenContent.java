/*
 * Compose restart lambda that holds every argument of PushOnEnterKt.PanelContainer and replays the
 * call with the given composer when its scope recomposes. The second argument is only unboxed. The
 * forwarded flags are the captured changed value with bit 1 set, passed through
 * BitUtil.updateChangedFlags. The fields follow the call's parameter order, so adding a parameter
 * means adding a field, a constructor argument and the matching position in the call.
 */
package unnamed;

public final class ScreenContent implements Function22 {
    public final ScreenConfig config;

    public final Modifier2 modifier;

    public final ScreenState state;

    public final ScreenColors colors;

    public final ActionCallback onAction;
    public final SelectCallback onSelect;

    /**
     * Filled from the constructor's cornerRadius argument and passed seventh to PanelContainer.
     */
    public final FloatAnimationStep shape;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final Transformer2 transform;
    public final int changed;

    public ScreenContent(ScreenConfig screenConfig, Modifier2 modifier, ScreenState state, ScreenColors colors, ActionCallback onAction, SelectCallback selectCallback, FloatAnimationStep cornerRadius, boolean enabled, TextStyle textStyle, Transformer2 transformer, int changed) {
        this.config = screenConfig;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.onAction = onAction;
        this.onSelect = selectCallback;
        this.shape = cornerRadius;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.transform = transformer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        PushOnEnterKt.PanelContainer(this.config, this.modifier, this.state, this.colors, this.onAction, this.onSelect, this.shape, this.enabled, this.textStyle, this.transform, composer, BitUtil.updateChangedFlags(this.changed | 1));
        return Unit2.INSTANCE;
    }
}
