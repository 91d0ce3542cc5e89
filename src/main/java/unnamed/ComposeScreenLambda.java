/*
 * Captures an id, four composable slots, a callback and screen options. When invoked with a
 * Composer, it calls ScreenComposables.render with exactly those values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeScreenLambda implements Function22 {
    public final int id;
    public final Function22 firstSlot;
    public final Callback3 callback;
    public final Function22 secondSlot;
    public final Function22 thirdSlot;
    public final ScreenOptions options;
    public final Function22 fourthSlot;

    public ComposeScreenLambda(int id, Function22 firstSlot, Callback3 callback,
            Function22 secondSlot, Function22 thirdSlot, ScreenOptions options, Function22 fourthSlot, int ignored) {
        this.id = id;
        this.firstSlot = firstSlot;
        this.callback = callback;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.options = options;
        this.fourthSlot = fourthSlot;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerObj = (Composer) composer;
        ((Integer) changed).getClass();
        // The changed value passed to render is always BitUtil.updateChangedFlags(0x1), not a
        // value taken from the invoke arguments. The second argument is only cast, so anything
        // other than an Integer throws ClassCastException before rendering.
        ScreenComposables.render(this.id, this.firstSlot, this.callback, this.secondSlot, this.thirdSlot, this.options, this.fourthSlot, composerObj,
                BitUtil.updateChangedFlags(0x1));
        return Unit2.INSTANCE;
    }
}
