/*
 * Accepts small ints by mode. Mode 0 accepts 0 to 6 inclusive, and any other mode accepts 0 to 4
 * inclusive.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifs;

public final class IntRangeValidator implements zzifs {
    /**
     * The shared instances use mode 1 for the zero-to-four range and mode 0 for the zero-to-six
     * range.
     */
    public static final IntRangeValidator ZERO_TO_FOUR_VALIDATOR = new IntRangeValidator(1);
    public static final IntRangeValidator ZERO_TO_SIX_VALIDATOR = new IntRangeValidator(0);
    public final int mode;

    public IntRangeValidator(int i) {
        mode = i;
    }

    @Override
    public final boolean zza(int value) {
        switch (this.mode) {
            case 0:
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return true;
                    default:
                        return false;
                }
            default:
                // Example: 0 and 4 pass in this branch, while 5 and -1 fail.
                if (value != 0) {
                    return value == 1 || value == 2 || value == 3 || value == 4;
                }
                return true;
        }
    }
}
