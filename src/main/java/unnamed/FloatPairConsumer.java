/*
 * Two-argument callback that unboxes both arguments as floats, passes them to the PairSetter, then
 * stores the first in the shared FloatHolder and returns UnitResult.INSTANCE.
 */
package unnamed;

public final class FloatPairConsumer implements Function22 {
    public final PairSetter setter;
    public final FloatHolder holder;

    public FloatPairConsumer(PairSetter setter, FloatHolder holder) {
        this.setter = setter;
        this.holder = holder;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Both arguments must be Float: anything else throws ClassCastException, and null fails on
        // unboxing.
        float firstValue = (Float) first;
        float secondValue = (Float) second;
        this.setter.set(firstValue, secondValue);
        this.holder.value = firstValue;
        return UnitResult.INSTANCE;
    }
}
