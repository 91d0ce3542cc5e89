/*
 * Captures the arguments of a card render call and replays them when Compose invokes it with a
 * composer. Each replay calls CardContent.render again with the same modifier, style, colors,
 * elevation, border and content.
 */
package unnamed;

public final class ComposeInvoker implements Function2 {
    public final StyleSpec style;
    public final ElevationSpec elevation;
    public final BorderSpec border;
    public final Modifier2 modifier;
    public final ColorSpec colors;
    public final Callback3 content;
    public final int changed;
    public final int defaults;

    public ComposeInvoker(Modifier2 modifier, StyleSpec style, ColorSpec colors, ElevationSpec elevation, BorderSpec border, Callback3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.style = style;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument must be an Integer; it is only null-checked and otherwise ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The stored changed flags are ORed with 1 before BitUtil.updateFlags, so 6 becomes 7; the
        // defaults mask passes through unchanged.
        CardContent.render(this.modifier, this.style, this.colors, this.elevation, this.border, this.content, composer, BitUtil.updateFlags(this.changed | 1), this.defaults);
        return Unit2.INSTANCE;
    }
}
