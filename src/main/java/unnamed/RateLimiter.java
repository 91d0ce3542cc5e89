/*
 * Holds rate-limit state only: a lock object, lastUpdate, a permitsPerSecond value of 60 and the
 * default Clock.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class RateLimiter {
  // The object for mutual exclusion
  public final Object lock = new Object();
  public long lastUpdate;
  public double permitsPerSecond = 60;

  public final Clock clock = DefaultClock.getInstance();
}
