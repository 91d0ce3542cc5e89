/*
 * Adapts a ComposeView into a two-argument function: it casts the first argument to the composer
 * type, calls the view's a method with flags from BitUtil.changedFlags(1), and returns Unit,
 * ignoring the second argument.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewContent implements Function22 {
    public final ComposeView composeView;

    public ComposeViewContent(ComposeView composeView, int i) {
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int i = ComposeView.l;
        int flags = BitUtil.changedFlags(1);
        this.composeView.a(composer, flags);
        return Unit.INSTANCE;
    }
}
