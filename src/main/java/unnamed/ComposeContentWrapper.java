/*
 * Captures every argument of one FormTextField.render call so the composable can be invoked again
 * later with a new composer. invoke receives the composer and an Integer, unboxes but does not use
 * the integer, recomputes the change and default flags from the captured ones, and replays the
 * render with the same captured values. The field order in the constructor matches the render call
 * exactly.
 */
package unnamed;

public final class ComposeContentWrapper implements Function22 {
    public final ModifierChain modifier;
    public final Transformer2 labelTransform;
    public final Modifier2 colors;
    public final Typography typography;
    public final ShapeSpec shapes;
    public final Transformer2 valueTransform;
    public final ScreenArgs screenArgs;
    public final LayoutSpec layout;
    public final boolean enabled;
    public final int maxLines;
    public final int minLines;
    public final InteractionHolder interaction;
    public final SlotTableRef slotTable;
    public final boolean readOnly;
    public final Callback3 callback;
    /**
     * Change bitmask captured from the original call; bit 0 is forced on before each replay.
     */
    public final int changed;
    /**
     * Default-parameter bitmask captured from the original call, passed through
     * BitUtil.updateChangedFlags before each replay.
     */
    public final int defaults;

    public ComposeContentWrapper(ModifierChain modifier, Transformer2 labelTransform, Modifier2 colors,
            Typography typography, ShapeSpec shapes, Transformer2 valueTransform, ScreenArgs screenArgs,
            LayoutSpec layout, boolean enabled, int maxLines, int minLines, InteractionHolder interaction,
            SlotTableRef slotTable, boolean readOnly, Callback3 callback, int changed, int defaults) {
        this.modifier = modifier;
        this.labelTransform = labelTransform;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.valueTransform = valueTransform;
        this.screenArgs = screenArgs;
        this.layout = layout;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interaction = interaction;
        this.slotTable = slotTable;
        this.readOnly = readOnly;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the lowest bit before BitUtil.updateChangedFlags adjusts the mask; for
        // example a captured 6 becomes 7 before the update.
        int changedFlags = BitUtil.updateChangedFlags(this.changed | 1);
        int defaultFlags = BitUtil.updateChangedFlags(this.defaults);
        FormTextField.render(this.modifier, this.labelTransform, this.colors, this.typography, this.shapes,
                this.valueTransform, this.screenArgs, this.layout, this.enabled, this.maxLines, this.minLines,
                this.interaction, this.slotTable, this.readOnly, this.callback, composer, changedFlags, defaultFlags);
        // The render produces nothing, so the Unit singleton is returned to satisfy the
        // two-argument function interface.
        return Unit2.INSTANCE;
    }
}
