/*
 * Mutable holder for one zzflw response; the int constructor ignores its argument and leaves the
 * field null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfis;
import com.google.android.gms.internal.ads.zzflw;

public final class ResponseHolder implements zzfis {
    public zzflw response;

    public ResponseHolder(int i) {
    }

    public ResponseHolder() {
        throw null;
    }
}
