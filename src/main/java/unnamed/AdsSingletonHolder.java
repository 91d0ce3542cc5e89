/*
 * Keeps one shared zzfob instance, plus one zzebr instance that is created only when the nested
 * AltHolder is first used.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfob;
import com.google.android.gms.internal.ads.zzebr;

public final class AdsSingletonHolder {
    public static final zzfob INSTANCE = new zzfob();

    public static final class AltHolder {
        public static final zzebr INSTANCE = new zzebr();
    }
}
