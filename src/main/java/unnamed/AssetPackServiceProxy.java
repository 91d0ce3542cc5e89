/*
 * Binder proxy that turns asset-pack service calls into parcels and sends each with a fixed
 * transaction code: 1 for a download list, 2 for a single download request and 4 for a status
 * notification. Each method gets a parcel from y(), writes its arguments in order and hands it to
 * z with its code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;

public final class AssetPackServiceProxy extends com.google.android.gms.internal.playcore_hsdp.zza implements HsdpServiceCallbacks {
    public AssetPackServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void notifyStatus(Bundle bundle, com.google.android.play.core.hsdp.service.b bVar) {
        Parcel parcel = y();
        // Parcels are read back sequentially, so the bundle-then-callback order here is the wire
        // format the service side must match.
        com.google.android.gms.internal.playcore_hsdp.zzc.zzc(parcel, bundle);
        com.google.android.gms.internal.playcore_hsdp.zzc.zzd(parcel, bVar);
        z(4, parcel);
    }

    @Override
    public final void requestDownload(String str, String str2, String str3, Bundle bundle, com.google.android.play.core.hsdp.service.b bVar) {
        Parcel parcel = y();
        // The three strings go first, in argument order, then the bundle and the callback.
        parcel.writeString(str);
        parcel.writeString(str2);
        parcel.writeString(str3);
        com.google.android.gms.internal.playcore_hsdp.zzc.zzc(parcel, bundle);
        com.google.android.gms.internal.playcore_hsdp.zzc.zzd(parcel, bVar);
        z(2, parcel);
    }

    @Override
    public final void requestDownloadList(String str, ArrayList arrayList, ListenerCallback listenerCallback) {
        Parcel parcel = y();
        parcel.writeString(str);
        // writeTypedList writes the list's size and then each element, so the receiver rebuilds it
        // as a typed list.
        parcel.writeTypedList(arrayList);
        com.google.android.gms.internal.playcore_hsdp.zzc.zzd(parcel, listenerCallback);
        z(1, parcel);
    }
}
