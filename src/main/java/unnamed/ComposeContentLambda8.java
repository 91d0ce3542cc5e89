/*
 * A two-argument function that captures every argument of a StyledDropdownMenu call plus two
 * change-flag words. When invoked with a composer, it calls StyledDropdownMenu again with those
 * same captured values.
 */
package unnamed;

public final class ComposeContentLambda8 implements Function22 {
    public final TextFieldState2 $state;
    public final Modifier2 $modifier;
    public final boolean $enabled;
    public final Typography $colors;
    public final AlignmentState $shape;
    public final Function3 $onDismiss;
    public final Function22 $content;
    public final boolean $focusable;
    public final int $offset;
    public final char $day;
    public final DropdownConf $conf;
    public final DropdownShadow $shadow;
    public final NativeContent $native;
    public final WebViewHolder $webView;
    public final InitialMenuState $initialState;
    public final int $$changed;
    public final int $$changed1;

    public ComposeContentLambda8(TextFieldState2 state, Modifier2 modifier, boolean enabled, Typography colors, AlignmentState shape, Function3 onDismiss, Function22 content, boolean focusable, int offset, char day, DropdownConf conf, DropdownShadow shadow, NativeContent nativeContent, WebViewHolder webView, InitialMenuState initialState, int changed, int changed1) {
        this.$state = state;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$colors = colors;
        this.$shape = shape;
        this.$onDismiss = onDismiss;
        this.$content = content;
        this.$focusable = focusable;
        this.$offset = offset;
        this.$day = day;
        this.$conf = conf;
        this.$shadow = shadow;
        this.$native = nativeContent;
        this.$webView = webView;
        this.$initialState = initialState;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // unnamed.Function22
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a currentComposer = (androidx.compose.runtime.a) composer;
        // The | 1 sets the lowest bit of the first flag word before it passes through
        // BitUtil.updateChangedFlags; for example 4 becomes 5. The second word passes through
        // without that bit.
        int $changed_ = BitUtil.updateChangedFlags(this.$$changed | 1);
        int $changed1_ = BitUtil.updateChangedFlags(this.$$changed1);
        StyledDropdownMenuKt.StyledDropdownMenu(this.$state, this.$modifier, this.$enabled, this.$colors, this.$shape, this.$onDismiss, this.$content, this.$focusable, this.$offset, this.$day, this.$conf, this.$shadow, this.$native, this.$webView, this.$initialState, currentComposer, $changed_, $changed1_);
        // StyledDropdownMenu returns nothing, so the function reports Unit2.INSTANCE.
        return Unit2.INSTANCE;
    }
}
