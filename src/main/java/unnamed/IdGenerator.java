/*
 * Keeps one static AtomicLong counter, starting at zero, shared by all callers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {

  public static final AtomicLong nextId = new AtomicLong();
}
