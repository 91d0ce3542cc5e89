/*
 * Per-frame callback that eases the change in an animated value since the value kept in
 * valueState, then saves the new value. It writes the spec-transformed input to outputState and
 * cancels the animation when the raw and eased changes differ by more than 0.5.
 */
package unnamed;

public final class SpringValueUpdater implements Transformer2 {
    public final FloatHolder valueState;
    public final FlingCancellationCallback easing;
    public final FloatHolder outputState;

    public SpringValueUpdater(FloatHolder valueState, FlingCancellationCallback easing, FloatHolder outputState, SpringConfig springConfig) {
        this.valueState = valueState;
        this.easing = easing;
        this.outputState = outputState;
    }

    @Override // unnamed.Transformer2
    public final Object apply(Object obj) {
        AnimationScope animationScope = (AnimationScope) obj;
        float floatValue = ((Number) ((MutableState) animationScope.state).getValue()).floatValue();
        FloatHolder floatHolder = this.valueState;
        float f = floatValue - floatHolder.value;
        float ease = this.easing.ease(f);
        floatHolder.value = ((Number) ((MutableState) animationScope.state).getValue()).floatValue();
        FloatHolder floatHolder2 = this.outputState;
        AnimationSpec3 animationSpec3 = animationScope.animation.getSpec();
        floatHolder2.value = ((Number) animationSpec3.transform(animationScope.input)).floatValue();
        // Example: stored 10 and current 12.5 give f = 2.5; an eased 1.8 differs by 0.7 and
        // cancels, while 2.2 differs by 0.3 and runs on.
        if (Math.abs(f - ease) > 0.5f) {
            animationScope.cancel();
        }
        return Unit2.INSTANCE;
    }
}
