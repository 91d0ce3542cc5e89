/*
 * Async function that ignores its input and returns the future from helper.b.zzd. It passes the
 * stored context, ad unit id and view, with null as the last argument. A new future is requested
 * on every zza call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzgeb;
import com.google.android.gms.internal.ads.zzhcg;
import com.google.common.util.concurrent.ListenableFuture;

public final class SignalFutureFactory implements zzhcg {
    public final zzgeb helper;
    public final Context context;
    public final String adUnitId;
    public final View view;

    public SignalFutureFactory(zzgeb helper, Context context, String adUnitId, View view) {
        this.helper = helper;
        this.context = context;
        this.adUnitId = adUnitId;
        this.view = view;
    }

    @Override
    public final ListenableFuture zza(Object it) {
        // The input is only cast, so a non-null argument that is not a Void throws
        // ClassCastException.
        Void ignored = (Void) it;
        return helper.b.zzd(context, adUnitId, view, null);
    }
}
