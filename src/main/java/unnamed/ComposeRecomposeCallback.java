/*
 * Restart lambda that re-runs ComposeRenderer3.render with the arguments captured at construction
 * and the composer supplied on each invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeRecomposeCallback implements Function2 {
    public final ComposeContent state;
    public final int $changed;
    public final ComposeModifier $modifier;
    public final ComposeState $state;
    public final Callback3 $options;
    public final int $changed1;

    public ComposeRecomposeCallback(ComposeContent composeContent, ComposeState state, ComposeModifier modifier, Callback3 $options, int $changed, int $changed1) {
        this.state = composeContent;
        this.$state = state;
        this.$modifier = modifier;
        this.$options = $options;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The lowest bit is set on $changed before it passes through
        // BaseComposeView.updateChangedFlags, while $changed1 goes through unchanged; the second
        // invoke argument is ignored.
        ComposeRenderer3.render(this.state, this.$state, this.$modifier, this.$options, composer, BaseComposeView.updateChangedFlags($changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
