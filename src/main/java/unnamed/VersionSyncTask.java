/*
 * Runnable that runs only when zzJ on zzt.zzh().zzp() is true. It then checks the string from zzL
 * against the owner's context and version through zzt.zzo().zze.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzcrj;

public final class VersionSyncTask implements Runnable {
    public final zzcrj owner;

    public VersionSyncTask(zzcrj version) {
        this.owner = version;
    }

    @Override
    public final void run() {
        if(zzt.zzh().zzp().zzJ()) {
            String cacheVersion = zzt.zzh().zzp().zzL();
            Context ctx = this.owner.a;
            VersionInfoParcel version = this.owner.b;

            // When the check returns false, the stored state is reset by passing false to zzK and
            // an empty string to zzM.
            if(!zzt.zzo().zze(ctx, cacheVersion, version.afmaVersion)) {
                zzt.zzh().zzp().zzK(false);
                zzt.zzh().zzp().zzM("");
            }
        }
    }
}
