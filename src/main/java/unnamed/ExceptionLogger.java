/*
 * Function singleton that takes an Exception and passes it, with an empty message, to zzo.zzg.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.internal.ads.zzgub;

import java.util.ArrayList;

public final class ExceptionLogger implements zzgub {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    @Override // com.google.android.gms.internal.ads.zzgub
    public final Object apply(Object obj) {
        Exception exc = (Exception) obj;
        ArrayList arrayList = zzap.G;
        int flag = com.google.android.gms.ads.internal.util.zze.zza;
        zzo.zzg("", exc);
        // Returns null whatever the input, so callers never get a transformed value.
        return null;
    }
}
