package unnamed;

import com.google.android.gms.internal.ads.zzebr;

/**
 * One shared instance, created when the class loads.
 */
public final class AdsSingletonHolder {
    public static final zzebr INSTANCE = new zzebr();
}
