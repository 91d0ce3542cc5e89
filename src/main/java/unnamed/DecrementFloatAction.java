/*
 * Subtracts each received delta from the shared holder, then reports the new total through
 * onValueChange.
 */
package unnamed;

public final class DecrementFloatAction implements Function1 {
    public final FloatHolder holder;
    public final Function1 onValueChange;

    public DecrementFloatAction(FloatHolder holder, Function1 onValueChange) {
        this.holder = holder;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object value) {
        float delta = ((Float) value).floatValue();
        FloatHolder holder = this.holder;
        float current = holder.value;
        // Example: with holder.value at 5.0 and a delta of 1.5, the holder becomes 3.5 and 3.5 is
        // passed on; a negative delta raises the value.
        holder.value = current - delta;
        this.onValueChange.invoke(holder.value);
        return Unit2.INSTANCE;
    }
}
