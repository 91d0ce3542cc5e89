/*
 * Base for fused-queue subscribers that are also an atomic counter; offer always throws, so items
 * cannot be pushed in through the queue interface.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferQueueSubscriber<T> extends AtomicInteger implements FusedQueue<T> {
    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(T arg) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
