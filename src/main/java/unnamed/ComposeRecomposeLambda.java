/*
 * Restart lambda that calls the stored Callback3 again with the same captured arguments and the
 * composer it is given.
 */
package unnamed;

public final class ComposeRecomposeLambda implements TwoArgFunction {
    public final Callback3 content;
    public final Object first;
    public final Boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    public ComposeRecomposeLambda(Callback3 callback3, Object first, Boolean flag, Object second, Object third, Object fourth, int changed) {
        this.content = callback3;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The incoming changed value is unboxed but not used; the captured flags go through
        // BitUtil.adjustFlags and then | 1, so bit 0 is always set on the call.
        this.content.compose(this.first, this.flag, this.second, this.third, this.fourth, (androidx.compose.runtime.a) obj, BitUtil.adjustFlags(this.changed) | 1);
        return Unit2.INSTANCE;
    }
}
