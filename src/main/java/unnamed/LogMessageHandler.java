/*
 * Handler that writes the string entry of each received map to the log.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzbqh;

import java.util.Map;

public final class LogMessageHandler implements zzbqh {
    @Override
    public final void zza(Object obj, Map map) {
        String str = (String) map.get("string");
        // With no string entry, String.valueOf turns null into the text null, and that is what
        // gets logged.
        String valueOf = String.valueOf(str);
        int zza = com.google.android.gms.ads.internal.util.zze.zza;
        zzo.zzh("Received log message: ".concat(valueOf));
    }

    public LogMessageHandler() {
    }
}
