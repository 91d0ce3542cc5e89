/*
 * Offers AbstractAdsCreator three ways to obtain its object: a local zzbrs fallback, a remote
 * instance loaded by zzs.zza under the class name DynamiteH5AdsManagerCreatorImpl, and one built
 * from a zzco client. The remote and client paths pass the same arguments: the context wrapped by
 * ObjectWrapper, the stored zzbvu creator, the constant 262180000, and a zzbrf wrapping the event
 * listener.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.h5.OnH5AdsEventListener;
import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzco;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbrf;
import com.google.android.gms.internal.ads.zzbro;
import com.google.android.gms.internal.ads.zzbrs;
import com.google.android.gms.internal.ads.zzbvu;

public final class H5AdsManagerFactory extends AbstractAdsCreator {

    public final Context context;

    public final zzbvu creator;
    public final OnH5AdsEventListener listener;

    /**
     * Only the context, creator and listener are kept; the zzaw argument is not stored.
     */
    public H5AdsManagerFactory(zzaw zzawVar, Context context, zzbvu zzbvuVar, OnH5AdsEventListener onH5AdsEventListener) {
        this.context = context;
        this.creator = zzbvuVar;
        this.listener = onH5AdsEventListener;
    }

    @Override // unnamed.AbstractAdsCreator
    public final Object createFallback() {
        return new zzbrs();
    }

    @Override // unnamed.AbstractAdsCreator
    public final Object createRemote() {
        Context context = this.context;
        IObjectWrapper objectWrapper = ObjectWrapper.wrap(context);
        try {
            return ((zzbro) zzs.zza(context, "com.google.android.gms.ads.DynamiteH5AdsManagerCreatorImpl", H5CreatorBinderAdapter.INSTANCE)).zze(objectWrapper, this.creator, 262180000, new zzbrf(this.listener));
        } catch (zzr | RemoteException | NullPointerException unused) {
            return null;
        }
    }

    @Override // unnamed.AbstractAdsCreator
    public final Object createFromClient(zzco zzcoVar) {
        // Nothing is caught here, so any exception from zzo reaches the caller.
        return zzcoVar.zzo(ObjectWrapper.wrap(this.context), this.creator, 262180000, new zzbrf(this.listener));
    }
}
