package unnamed;

import android.media.RouteDiscoveryPreference;

import com.google.android.gms.internal.ads.zzgxm;

/**
 * Holds a constant zero; loading the class builds a route discovery preference that is not kept.
 */
public final class DiscoveryPreferenceHolder {
    public static final int INSTANCE;

    // Builds a discovery preference once, when the class is first loaded.
    static {
        INSTANCE = 0;
        zzgxm features = zzgxm.zzi();
        new RouteDiscoveryPreference.Builder(features, false).build();
    }
}
