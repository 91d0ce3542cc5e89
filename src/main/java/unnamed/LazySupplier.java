/*
 * Supplier with two variants: 0 returns a "Stopping schedules" message that lists an ArrayList,
 * and any other variant stamps a TimedSession's start time and returns Unit2.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

public final class LazySupplier implements Supplier {
    public final int variant;
    public final Object target;

    public LazySupplier(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                return "Stopping schedules " + (ArrayList) obj;
            default:
                TimedSession session = (TimedSession) obj;
                Clock clock = session.clock;
                // Each get() call overwrites startTime; with no clock it becomes 0.
                session.startTime = clock != null ? clock.now() : 0L;
                return Unit2.INSTANCE;
        }
    }
}
