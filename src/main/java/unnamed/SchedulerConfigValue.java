/*
 * Holds a clock and a map of budgets as a SchedulerConfig. It uses value equality against any
 * SchedulerConfig whose getClock and getBudgets results compare equal, so it can equal instances
 * of other SchedulerConfig classes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SchedulerConfigValue extends SchedulerConfig {
    public final Clock2 clock;
    public final HashMap values;

    public SchedulerConfigValue(Clock2 clock2, HashMap map) {
        this.clock = clock2;
        this.values = map;
    }

    @Override
    public final Clock2 getClock() {
        return this.clock;
    }

    @Override
    public final Map<SchedulerKey, SchedulerConfig.SchedulerValue> getBudgets() {
        // The stored HashMap is returned itself, so changes made through it show up in later
        // equals and hashCode results.
        return this.values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof SchedulerConfig) && this.clock.equals(((SchedulerConfig) obj).getClock()) && this.values.equals(((SchedulerConfig) obj).getBudgets())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a clock hash of 0 and an empty map hash of 0 give (0 ^ 1000003) * 1000003,
        // which is larger than an int can hold and wraps around.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        Clock2 clock2 = this.clock;
        HashMap map = this.values;
        return "SchedulerConfig{clock=" + clock2 + ", values=" + map + "}";
    }
}
