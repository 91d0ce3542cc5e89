/*
 * Tests whether an entry's timestamp is at or below the stored threshold. Example: with a
 * threshold of 100, a timestamp of 100 gives true and 101 gives false.
 */
package unnamed;

public final class LongAtLeastPredicate implements Transformer2 {

    public final long threshold;

    public LongAtLeastPredicate(long threshold) {
        this.threshold = threshold;
    }

    @Override
    public Object apply(Object entry) {
        TimestampRecord.Entry idx = (TimestampRecord.Entry) entry;

        long value = idx.timestamp;

        return Boolean.valueOf(threshold >= value);
    }
}
