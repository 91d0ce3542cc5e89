/*
 * Returns the size zzier.zzF reports for i plus the two other counts passed in.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzier;

public final class ProtoSizeUtils {
    public static int computeTagSize(int i, int i2, int totalInstances) {
        return zzier.zzF(i) + i2 + totalInstances;
    }
}
