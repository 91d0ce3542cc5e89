package unnamed;

import com.google.android.gms.internal.ads.zzfnj;

/**
 * Holds one static zzfnj, created when this class is initialized.
 */
public final class SharedInstance2 {
    public static final zzfnj sharedInstance;

    static {
        sharedInstance = new zzfnj();
    }
}
