/*
 * Source of elapsed nanoseconds; SYSTEM_CLOCK reads System.nanoTime, which is meaningful only as
 * the difference between two readings.
 */
package unnamed;

public abstract class Ticker {

    public abstract long elapsedNanos();

    public static final Ticker SYSTEM_CLOCK = new Ticker() {
        @Override
        public final long elapsedNanos() {
            return System.nanoTime();
        }
    };
}
