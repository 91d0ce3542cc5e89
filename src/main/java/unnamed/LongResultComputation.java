/*
 * Runs a width calculation when invoked and leaves the long result in the shared CacheHandle, so
 * the caller reads holder.value after get returns.
 */
package unnamed;

public final class LongResultComputation implements Supplier2 {
    public final CacheHandle holder;

    public final MeasureNode reader;
    public final MeasureSource source;
    public final long startValue;
    public final long endValue;

    public LongResultComputation(CacheHandle holder, MeasureNode reader, MeasureSource source, long startValue, long endValue) {
        this.holder = holder;
        this.reader = reader;
        this.source = source;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object get() {
        MeasureNode reader = this.reader;
        WidthCalculator widthCalculator = reader.calculator;
        LayoutConfig config = reader.config;
        // The calculator takes source, startValue, the node's config and then endValue, in that
        // order. The calculator and config are read from the node on each call.
        long result = widthCalculator.calculate(source, startValue, config, endValue);

        holder.value = result;
        return Unit2.INSTANCE;
    }
}
