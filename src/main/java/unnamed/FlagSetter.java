/*
 * Runnable that sets the shared AtomicBoolean to true each time it runs; the old value is
 * discarded.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetter implements Runnable {
    public final AtomicBoolean flag;

    public FlagSetter(AtomicBoolean flag) {
        this.flag = flag;
    }

    @Override
    public final void run() {
        this.flag.getAndSet(true);
    }
}
