/*
 * Converts the stored float through the DensityConverter on every compute() call and caches
 * nothing, so each call uses the converter's state at that moment.
 */
package unnamed;

public final class DimensionSupplier implements Supplier2 {

    public final DensityConverter density;
    public final float value;

    public DimensionSupplier(float f, DensityConverter densityConverter) {
        this.density = densityConverter;
        this.value = f;
    }

    @Override // unnamed.Supplier2
    public final Object compute() {
        return density.convert(value);
    }
}
