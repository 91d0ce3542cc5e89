/*
 * Returns the same d2d value, fixed at construction, on every call to a().
 */
package unnamed;

public final class ConstantProvider implements uo6 {
    public final d2d value;

    public ConstantProvider(d2d value) {
        this.value = value;
    }

    @Override
    public final Object a() {
        return this.value;
    }
}
