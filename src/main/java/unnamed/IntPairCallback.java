/*
 * Adapts a two-argument function call into handler.handle(source, a, b), unboxing both arguments
 * as Integers and returning Unit2.INSTANCE.
 */
package unnamed;

public final class IntPairCallback implements Function2 {
    public final IntPairHandler handler;
    public final IntPairSource source;

    public IntPairCallback(IntPairHandler handler, IntPairSource source) {
        this.handler = handler;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null argument throws NullPointerException during unboxing, and a non-Integer argument
        // throws ClassCastException.
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        this.handler.handle(this.source, intValue, intValue2);
        return Unit2.INSTANCE;
    }
}
