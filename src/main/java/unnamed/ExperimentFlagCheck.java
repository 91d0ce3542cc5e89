/*
 * Reports whether the tracking value at the stored index equals Boolean.TRUE; a null or false
 * entry gives false.
 */
package unnamed;

public final class ExperimentFlagCheck implements Supplier2 {
    public final CarouselContent holder;
    public final int index;

    public ExperimentFlagCheck(CarouselContent carouselContent, int i) {
        this.holder = carouselContent;
        this.index = i;
    }

    @Override
    public final Object get() {
        return IntrinsicsKt.equalsNullable(
                this.holder.trackingState.values.get(this.index), Boolean.TRUE);
    }
}
