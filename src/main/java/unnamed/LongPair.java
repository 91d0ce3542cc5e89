/*
 * Immutable holder for two long values, a start and an end, with no check on their order.
 */
package unnamed;

public final class LongPair {
    public final long startValue;
    public final long endValue;

    public LongPair(long start, long end) {
        this.startValue = start;
        this.endValue = end;
    }
}
