/*
 * Each call writes its arguments into a Parcel from y() through the zzc helpers and passes it to z
 * with a fixed code: 1 for requestSession, 2 for zze and 3 for zzc. The code and the order of the
 * arguments are what tell the calls apart, so changing either changes what z receives.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class HsdpServiceProxy extends com.google.android.gms.internal.playcore_hsdp.zza implements ModuleInstallCallbacks {
    public HsdpServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void requestSession(Bundle bundle, com.google.android.play.core.hsdp.service.k callback) {
        Parcel parcel = this.y();
        com.google.android.gms.internal.playcore_hsdp.zzc.zzc(parcel, bundle);
        com.google.android.gms.internal.playcore_hsdp.zzc.zzd(parcel, callback);
        this.z(1, parcel);
    }

    @Override
    public final void zzc(Bundle bundle) {
        Parcel parcel = this.y();
        com.google.android.gms.internal.playcore_hsdp.zzc.zzc(parcel, bundle);
        this.z(3, parcel);
    }

    @Override
    public final void zze(Bundle bundle) {
        Parcel parcel = this.y();
        com.google.android.gms.internal.playcore_hsdp.zzc.zzc(parcel, bundle);
        this.z(2, parcel);
    }
}
