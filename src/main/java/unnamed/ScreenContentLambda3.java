/*
 * Captures every argument of a screen content render, so each invocation with a composer replays
 * the render with the same values and returns unit. The second invoke argument is not read.
 */
package unnamed;

public final class ScreenContentLambda3 implements Function22 {
    public final Modifier2 stateHolder;
    public final PageData pageData;
    public final ContentHolder navigator;
    public final LayoutSpacing.Spec actions;
    public final LayoutAlignment.Spec colors;
    public final FloatAnimationStep theme;
    public final boolean enabled;
    public final ScopeOwner scope;
    public final Transformer2 callback;
    public final int flags;

    public ScreenContentLambda3(Modifier2 stateHolder, PageData pageData, ContentHolder navigator, LayoutSpacing.Spec actions, LayoutAlignment.Spec colors, FloatAnimationStep theme, boolean enabled, ScopeOwner scope, Transformer2 callback, int flags) {
        this.stateHolder = stateHolder;
        this.pageData = pageData;
        this.navigator = navigator;
        this.actions = actions;
        this.colors = colors;
        this.theme = theme;
        this.enabled = enabled;
        this.scope = scope;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p0;
        // ORing in 1 sets the lowest bit whatever flags holds; for example, flags 6 becomes 7
        // before it goes to BitUtil.updateFlags.
        int changed = BitUtil.updateFlags(flags | 1);
        ScreenContent.render(stateHolder, pageData, navigator, actions, colors, theme, enabled, scope, callback, composer, changed);
        return Unit2.INSTANCE;
    }
}
