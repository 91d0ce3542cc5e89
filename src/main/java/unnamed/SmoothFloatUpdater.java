/*
 * Moves a stored float toward a target by the part of the gap that the DeltaFilter returns; the
 * second argument is only null-checked.
 */
package unnamed;

public final class SmoothFloatUpdater implements Function22 {
    public final FloatHolder state;
    public final DeltaFilter easing;

    public SmoothFloatUpdater(FloatHolder state, DeltaFilter easing) {
        this.state = state;
        this.easing = easing;
    }

    @Override
    public final Object invoke(Object target, Object delta) {
        float targetVal = (Float) target;
        ((Float) delta).getClass();

        FloatHolder holder = this.state;
        float currentVal = holder.value;
        // Example: value 10 and target 20 give a diff of 10; if apply returns 2.5, value becomes
        // 12.5.
        float diff = targetVal - currentVal;

        DeltaFilter tween = this.easing;
        float eased = tween.apply(diff);
        holder.value = currentVal + eased;

        return Unit2.INSTANCE;
    }
}
