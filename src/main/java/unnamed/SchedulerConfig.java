/*
 * Scheduling configuration that supplies a clock and per-key budgets. calculateBackoff grows the
 * delay by powers of 3, raises it to at least the time left before the deadline and caps it at the
 * key's maximum delay.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class SchedulerConfig {
    public abstract Clock2 getClock();

    public abstract Map<SchedulerKey, SchedulerValue> getBudgets();

    public final long calculateBackoff(SchedulerKey schedulerKey, long j, int i) {
        long timeLeft = j - getClock().getTime();
        SchedulerValue schedulerValue = (SchedulerValue) getBudgets().get(schedulerKey);
        long initialDelay = schedulerValue.getInitialDelay();
        int attempt = i - 1;
        long base = initialDelay > 1L ? initialDelay : 2L;
        // For a first attempt the log term is ln 0, so the factor is clamped to 1. Example:
        // initial delay 1000 with i = 3 gives attempt 2, factor ln 10000 / ln 2000 ≈ 1.21 and
        // delay ≈ 9 × 1000 × 1.21 ≈ 10905, before the floor and the cap.
        double factor = Math.max(1.0d, Math.log(10000.0d) / Math.log(base * attempt));
        return Math.min(Math.max((long) (Math.pow(3.0d, attempt) * initialDelay * factor), timeLeft), schedulerValue.getMaxDelay());
    }

    public static abstract class SchedulerValue {
        public abstract long getInitialDelay();

        public abstract Set<Constraint> getRequirements();

        public abstract long getMaxDelay();
    }

    public enum Constraint {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }
}
