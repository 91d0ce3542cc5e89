/*
 * Subclass of zzih that passes its four constructor arguments straight to the parent constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhw;
import com.google.android.gms.internal.ads.zzih;

public final class TimedDataSpec extends zzih {
    public TimedDataSpec(String str, zzhw source, int length, int restart) {
        super(str, source, length, restart);
    }
}
