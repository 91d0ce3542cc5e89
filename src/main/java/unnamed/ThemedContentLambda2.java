/*
 * Modifier factory that adds a long-press handler carrying the current selection handle color, the
 * value provider and the enabled flag. The handler is remembered and rebuilt only when one of
 * those three inputs changes. The work runs inside a group that K opens with a fixed key and E
 * closes.
 */
package unnamed;

public final class ThemedContentLambda2 implements Function3 {
    public final Supplier2 valueProvider;
    public final boolean enabled;

    public ThemedContentLambda2(Supplier2 valueProvider, boolean enabled) {
        this.valueProvider = valueProvider;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        Modifier2 modifier1 = (Modifier2) modifier;
        androidx.compose.runtime.a composer1 = (androidx.compose.runtime.a) composer;
        ((Integer) changed).getClass();
        composer1.K(-196777734);
        long selectionHandleColor = ((SelectionColors) composer1.L(SelectionColorsLocal.KEY)).selectionHandleColor;
        boolean changedHandle = composer1.e(selectionHandleColor);
        Supplier2 colorsProvider = this.valueProvider;
        boolean changedProvider = changedHandle | composer1.J(colorsProvider);
        boolean isEnabled = this.enabled;
        boolean changedEnabled = changedProvider | composer1.a(isEnabled);
        Object rememberedValue = composer1.v();
        // Using | instead of || makes every comparison call run on every pass, so none is skipped
        // when an earlier one already reports a change.
        if (changedEnabled || rememberedValue == androidx.compose.runtime.a.a_2.a) {
            rememberedValue = new SelectionHandleCallback(selectionHandleColor, colorsProvider, isEnabled);
            composer1.r(rememberedValue);
        }
        Modifier2 resultModifier = ContentBlocks.onLongPress(modifier1, (Transformer2) rememberedValue);
        composer1.E();
        return resultModifier;
    }
}
