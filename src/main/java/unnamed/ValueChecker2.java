/*
 * Tests an int in one of two modes chosen by kind. Kind 0 accepts i when zzayo.zza(i) is nonzero.
 * Any other kind accepts only 0 through 4, so 5 or -1 fail.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzayo;
import com.google.android.gms.internal.ads.zzifs;

public final class ValueChecker2 implements zzifs {
    public static final ValueChecker2 LOOKUP_CHECKER = new ValueChecker2(0);
    public static final ValueChecker2 RANGE_CHECKER = new ValueChecker2(1);
    public final int kind;

    public ValueChecker2(int i) {
        this.kind = i;
    }

    @Override
    public final boolean zza(int i) {
        switch (this.kind) {
            case 0:
                return zzayo.zza(i) != 0;
            default:
                return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
        }
    }
}
