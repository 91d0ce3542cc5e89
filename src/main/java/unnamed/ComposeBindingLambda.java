/*
 * Captures a view model holder, a layout choice, a back-click callback and a flag word. When the
 * two-argument function is invoked with a Composer, it calls BindingComposables.render again with
 * those captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeBindingLambda implements Function22 {
    public final LazyHolder viewModel;
    public final boolean usePaddedLayout;
    public final Callback3 onBackClick;
    public final int flags;

    public ComposeBindingLambda(LazyHolder viewModel,
                             boolean usePaddedLayout,
                             Callback3 onBackClick,
                             int flags) {
        this.viewModel = viewModel;
        this.usePaddedLayout = usePaddedLayout;
        this.onBackClick = onBackClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        // The stored flags are ORed with 1 before BitUtil.updateChangedFlags, so the low bit is
        // always set in the value passed to render, whatever flags held. The second invoke
        // argument is only cast to Integer, so a non-Integer fails there with ClassCastException.
        BindingComposables.render(this.viewModel,
                this.usePaddedLayout,
                this.onBackClick,
                composer,
                BitUtil.updateChangedFlags(this.flags | 1));
        return Unit2.INSTANCE;
    }
}
