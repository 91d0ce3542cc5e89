/*
 * Converts SystemClock.elapsedRealtime() milliseconds into nanoseconds, so precision stays at
 * whole milliseconds.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends TimeSource {
  @Override
  public final long elapsedNanos() {
    return SystemClock.elapsedRealtime() * 1000000L;
  }
}
