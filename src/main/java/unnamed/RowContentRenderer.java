/*
 * Calls viewModel.render again with the saved modifier and the Composer given as first argument.
 * The stored changed value, with its lowest bit set, goes through BitUtil.updateChangedFlags, and
 * the second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class RowContentRenderer implements Function22 {
    public final RowViewModel viewModel;
    public final Modifier2 modifier;
    public final int changed;

    public RowContentRenderer(RowViewModel viewModel, Modifier2 modifier, int changed) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        this.viewModel.render(this.modifier, (Composer) obj, BitUtil.updateChangedFlags(this.changed | 1));
        return Unit2.INSTANCE;
    }
}
