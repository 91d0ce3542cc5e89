package unnamed;

import com.google.android.gms.internal.ads.zzfob;

public final class AdsSingletonHolder {
    /**
     * One shared instance, created when the class is initialised.
     */
    public static final zzfob INSTANCE = new zzfob();
}
