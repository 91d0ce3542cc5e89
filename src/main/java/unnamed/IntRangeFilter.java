/*
 * Tests small integer codes through zza. Variant 0 (RANGE_TWO) accepts only 0 and 1, and every
 * other variant accepts 0 through 3.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifs;

public final class IntRangeFilter implements zzifs {
  public static final IntRangeFilter RANGE_TWO = new IntRangeFilter(0);
  public static final IntRangeFilter RANGE_FOUR = new IntRangeFilter(1);

  public final int variant;

  public IntRangeFilter(int i) {
    this.variant = i;
  }

  @Override
  public final boolean zza(int i) {
    switch (this.variant) {
      case 0:
        return i == 0 || i == 1;

      // Any variant other than 0 lands here, including 1 from RANGE_FOUR. For example, zza(3) is
      // true and zza(4) is false.
      default:
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
  }
}
