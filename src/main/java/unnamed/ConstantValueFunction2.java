/*
 * Ignores its input and always returns the stored long, boxed as a Long.
 */
package unnamed;

public final class ConstantValueFunction2 implements Transformer2 {
    public final long value;

    public ConstantValueFunction2(long value) {
        this.value = value;
    }

    @Override
    public final Object transform(Object target) {
        return this.value;
    }
}
