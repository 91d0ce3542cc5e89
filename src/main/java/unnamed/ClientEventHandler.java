/*
 * Forwards each non-null event received through zze to the helper, passing the event's zzb value,
 * the stored context and two true flags; null events are ignored.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzdj;
import com.google.android.gms.ads.internal.util.zzax;

public final class ClientEventHandler extends zzdj {
    public final zzax helper;
    public final Context context;

    public ClientEventHandler(zzax zzaxVar, Context context) {
        this.context = context;
        this.helper = zzaxVar;
    }

    @Override
    public final void zze(com.google.android.gms.ads.internal.client.zze zzeVar) {
        if (zzeVar == null) {
            return;
        }
        this.helper.a(zzeVar.zzb, this.context, true, true);
    }
}
