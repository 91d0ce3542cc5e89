/*
 * Closeable with an empty finalizer whose close, as written, always throws NullPointerException.
 */
package unnamed;

import java.io.Closeable;

public class ClosableResource implements Closeable {
    @Override
    public synchronized void finalize() {
    }

    @Override
    public void close() {
        throw null;
    }
}
