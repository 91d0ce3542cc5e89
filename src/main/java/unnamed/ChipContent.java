/*
 * Deferred Compose call that redraws a chip from its captured content, enabled and selected flags,
 * shape, colors and optional leading and trailing icons. When it is invoked with a composer and an
 * int, it discards the int and passes Chips.render the stored change flags with bit 0 set, run
 * through ChangedFlags.update.
 */
package unnamed;

public final class ChipContent implements TwoArgFunction {
    /**
     * Change flags captured at creation; bit 0 is set on them before each render call.
     */
    public final int $changed;
    public final ChipState content;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final FiveArgFunction shape;
    public final QuadFunction colors;
    public final NoArgFunction leadingIcon;
    public final NoArgFunction trailingIcon;

    public ChipContent(ChipState content, boolean z, boolean z2, FiveArgFunction shape, QuadFunction colors, NoArgFunction leadingIcon, NoArgFunction trailingIcon, int i) {
        this.content = content;
        this.isEnabled = z;
        this.isSelected = z2;
        this.shape = shape;
        this.colors = colors;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.$changed = i;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Number) obj2).intValue();
        Chips.render(this.content, this.isEnabled, this.isSelected, this.shape, this.colors, this.leadingIcon, this.trailingIcon, composer, ChangedFlags.update(this.$changed | 1));
        return UnitValue.INSTANCE;
    }
}
