/*
 * Returns the owner's current holder state as a float; a value that is not a Number causes a
 * ClassCastException.
 */
package unnamed;

public final class FloatSupplier implements Supplier2 {
    public final ViewModelOwner owner;

    public FloatSupplier(ViewModelOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object compute() {
        return ((Number) this.owner.holder.state.getValue()).floatValue();
    }
}
