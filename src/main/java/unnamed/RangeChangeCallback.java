/*
 * Two-argument callback that unboxes the minimum and maximum as Integers and passes them, with the
 * captured RangeSpec, to the handler's updateRange; null or non-Integer arguments throw.
 */
package unnamed;

public final class RangeChangeCallback implements Function22 {
    public final RangeHandler handler;
    public final RangeSpec range;

    public RangeChangeCallback(RangeHandler rangeSelector, RangeSpec minRange) {
        super();
        this.handler = rangeSelector;
        this.range = minRange;
    }

    @Override
    public final Object invoke(Object minPrice, Object maxPrice) {
        handler.updateRange(range, ((Integer) minPrice).intValue(), ((Integer) maxPrice).intValue());
        return Unit2.INSTANCE;
    }
}
