/*
 * Creates an interstitial ad client by one of two calls. createAdInternal goes through the client
 * factory's a field, passing the context, ad size, unit id, request info and the constant 2.
 * createAdWithWrapper gives the same values to a zzco service, with the context wrapped in an
 * ObjectWrapper. prepare calls zzaw.a with the context and the string interstitial, and returns a
 * new zzfh.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzco;
import com.google.android.gms.ads.internal.client.zzfh;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbvu;

public final class InterstitialAdCreator extends AdCreatorBase {
    public final Context context;
    public final zzaw clientFactory;
    public final zzr adSize;
    public final String adUnitId;
    public final zzbvu requestInfo;

    /**
     * The arguments come in a different order from the fields: clientFactory is first.
     */
    public InterstitialAdCreator(zzaw clientFactory, Context context, zzr adSize, String adUnitId, zzbvu requestInfo) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.requestInfo = requestInfo;
        this.clientFactory = clientFactory;
    }

    @Override
    public final Object prepare() {
        zzaw.a(this.context, "interstitial");
        return new zzfh();
    }

    @Override
    public final Object createAdInternal() {
        com.google.android.gms.ads.internal.client.zzk adClient = this.clientFactory.a;
        return adClient.zza(this.context, this.adSize, this.adUnitId, this.requestInfo, 2);
    }

    @Override
    public final Object createAdWithWrapper(zzco service) {
        return service.zzb(ObjectWrapper.wrap(this.context), this.adSize, this.adUnitId, this.requestInfo, 262180000);
    }
}
