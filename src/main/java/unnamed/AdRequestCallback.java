/*
 * Captures a dispatcher, event info, event data and an int code. When invoked, it delivers them
 * all through zzai to the object it is given.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdu;
import com.google.android.gms.internal.ads.zzxf;
import com.google.android.gms.internal.ads.zzxk;
import com.google.android.gms.internal.ads.zzxo;
import com.google.android.gms.internal.ads.zzxy;
import com.google.android.gms.internal.ads.zzxz;

public final class AdRequestCallback implements zzdu {
    public final zzxy dispatcher;
    public final zzxf eventInfo;
    public final zzxk eventData;
    public final int code;

    public AdRequestCallback(zzxy zzxyVar, zzxf zzxfVar, zzxk zzxkVar, int i) {
        this.dispatcher = zzxyVar;
        this.eventInfo = zzxfVar;
        this.eventData = zzxkVar;
        this.code = i;
    }

    /**
     * The argument must be a zzxz or a ClassCastException is thrown; the leading 0 passed to zzai
     * is the same on every call.
     */
    @Override // com.google.android.gms.internal.ads.zzdu
    public final void zza(Object obj) {
        // zzb is read from the dispatcher at call time, not when this object is built.
        zzxo zzxoVar = this.dispatcher.zzb;
        ((zzxz) obj).zzai(0, zzxoVar, this.eventInfo, this.eventData, this.code);
    }
}
