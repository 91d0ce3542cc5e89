/*
 * Holds one zzakt instance in a public final field, for use wherever a zzakm is expected.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzakm;
import com.google.android.gms.internal.ads.zzakt;

public final class AdsSettingsHolder implements zzakm {
    public final zzakt settings;

    public AdsSettingsHolder(zzakt settings) {
        this.settings = settings;
    }
}
