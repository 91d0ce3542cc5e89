package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/**
 * Holds a long in an AtomicLong that must start above zero. The inner Ticket carries one immutable
 * long.
 */
public final class PositiveCounter {

    public static final Logger logger = Logger.getLogger(PositiveCounter.class.getName());
    public final AtomicLong value = new AtomicLong();

    public PositiveCounter(long value) {
        // Passes value > 0 to the check, so zero and negative starting values fail it.
        Checks.checkArgumentMessage("value must be positive", value > 0);
        this.value.set(value);
    }

    public final class Ticket {

        public final long value;

        public Ticket(long value) {
            this.value = value;
        }
    }
}
