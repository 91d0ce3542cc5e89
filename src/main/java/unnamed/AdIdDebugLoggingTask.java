/*
 * Background task that asks AdvertisingIdClient whether the advertising ID is a fake one used for
 * debug logging. It passes the answer to zzl.zzh and then logs the value it set.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class AdIdDebugLoggingTask extends com.google.android.gms.ads.internal.util.zzb {
    public final Context context;

    public AdIdDebugLoggingTask(Context context) {
        this.context = context;
    }

    @Override // com.google.android.gms.ads.internal.util.zzb
    public final void zza() {
        boolean isAdIdFakeForDebugLogging;
        try {
            isAdIdFakeForDebugLogging = AdvertisingIdClient.getIsAdIdFakeForDebugLogging(this.context);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            int ignored = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzg("Fail to get isAdIdFakeForDebugLogging", e);
            isAdIdFakeForDebugLogging = false;
        }
        zzl.zzh(isAdIdFakeForDebugLogging);
        int ignoredAgain = com.google.android.gms.ads.internal.util.zze.zza;
        zzo.zzi("Update ad debug logging enablement as " + isAdIdFakeForDebugLogging);
    }
}
