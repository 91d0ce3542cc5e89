/*
 * Captures every argument of a screenContent call so the call can be replayed later. invoke takes
 * the composer and an Integer, then forwards the captured values in a fixed order. It passes a
 * changed mask computed by BitUtil.updateChangedFlags(1).
 */
package unnamed;

public final class ScreenContentLambda2
implements Function22 {
    public final Modifier2 modifier;
    public final FractionProvider sheetState;
    public final long startOffset;
    public final long endOffset;
    public final long topOffset;
    public final long bottomOffset;
    public final Callback3 shape;
    public final StyleSpec colors;
    public final StyleSpec border;
    public final Supplier2 transition;
    public final AlignmentSpec.Horizontal interactionSource;
    public final Function22 content;
    public final Callback3 background;
    public final float alpha;

    /**
     * The $changed parameter is not stored, so invoke always recomputes the mask from 1.
     * Parameters map to fields by position, not by name: snapping goes to sheetState,
     * cardAnimationState to colors, initialProperties to transition, isExpanded to content,
     * content to background and breakpoint to alpha.
     */
    public ScreenContentLambda2(Modifier2 modifier2, FractionProvider snapping, long startOffset, long endOffset, long topOffset, long bottomOffset, Callback3 shape, StyleSpec cardAnimationState, StyleSpec cardProperties, Supplier2 initialProperties, AlignmentSpec.Horizontal onVisibilityChange, Function22 isExpanded, Callback3 content, float breakpoint, int $changed) {
        this.modifier = modifier2;
        this.sheetState = snapping;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        this.shape = shape;
        this.colors = cardAnimationState;
        this.border = cardProperties;
        this.transition = initialProperties;
        this.interactionSource = onVisibilityChange;
        this.content = isExpanded;
        this.background = content;
        this.alpha = breakpoint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a)p1;
        ((Integer)p2).intValue();
        int $changed = BitUtil.updateChangedFlags(1);
        // The three long offsets and two StyleSpec fields share types, so their order here must
        // match screenContent's parameter list exactly; swapping two of them would still compile.
        ScreenContentKt.screenContent(this.modifier, this.sheetState, this.startOffset, this.endOffset, this.topOffset, this.bottomOffset, this.shape, this.colors, this.border, this.transition, this.interactionSource, this.content, this.background, this.alpha, $composer, $changed);
        return Unit2.INSTANCE;
    }
}
