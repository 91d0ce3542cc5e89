/*
 * Keeps its construction-time source plus a mutable signals field, null until assigned.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzv;

public final class SignalsHolder {
    public final SignalsSource provider;
    public zzv signals;

    public SignalsHolder(SignalsSource source) {
        this.provider = source;
    }
}
