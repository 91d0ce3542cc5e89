/*
 * Immutable holder for an offset, a length, an enabled flag and a zzhs config. No argument is
 * checked, so negative numbers or a null config are kept as given.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhs;

public final class TimeRange2 {
  public final long offset;
  public final long length;
  public final boolean enabled;
  public final zzhs config;

  public TimeRange2(long offset, long length, boolean enabled, zzhs config) {
    this.offset = offset;
    this.length = length;
    this.enabled = enabled;
    this.config = config;
  }
}
