/*
 * Handles one drag event. invoke takes a PointerChange and a g6b drag amount, marks the change
 * consumed, and starts a DragOffsetCoroutine on the stored scope. That coroutine gets the drag
 * amount together with the four AnimatedFloatHolder values and the density converter captured at
 * construction.
 */
package unnamed;

public final class LaunchFunction implements Function22 {
    public final it3 scope;
    public final AnimatedFloatHolder firstValue;
    public final AnimatedFloatHolder secondValue;
    public final DensityConverter2 densityConverter;
    public final AnimatedFloatHolder thirdValue;
    public final AnimatedFloatHolder fourthValue;

    public LaunchFunction(it3 scope, AnimatedFloatHolder animatedFloatHolder, AnimatedFloatHolder animatedFloatHolder2, DensityConverter2 densityConverter2, AnimatedFloatHolder animatedFloatHolder3, AnimatedFloatHolder animatedFloatHolder4) {
        this.scope = scope;
        this.firstValue = animatedFloatHolder;
        this.secondValue = animatedFloatHolder2;
        this.densityConverter = densityConverter2;
        this.thirdValue = animatedFloatHolder3;
        this.fourthValue = animatedFloatHolder4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerChange change = (PointerChange) obj;
        g6b dragAmount = (g6b) obj2;
        // The change is consumed on the calling thread before any work is launched.
        change.consume();
        // The arguments go in the order first, drag amount, second, converter, third, fourth, so
        // reordering fields here changes which holder each coroutine slot receives.
        DragOffsetCoroutine offsetCoroutine = new DragOffsetCoroutine(this.firstValue, dragAmount, this.secondValue, this.densityConverter, this.thirdValue, this.fourthValue, null);
        // Every call launches a separate job, and nothing here cancels or waits for an earlier
        // one.
        CoroutineBuilders.launchJob(this.scope, null, null, offsetCoroutine, 3);
        return Unit2.INSTANCE;
    }
}
