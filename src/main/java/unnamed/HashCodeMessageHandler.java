/*
 * Reacts to a message map by comparing its hashCode entry with the owner's field a; on a match it
 * schedules a DispatchTask of kind 1 on the owner's executor c.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzcut;

import java.util.Map;

public final class HashCodeMessageHandler implements zzbqh {
    public final zzcut owner;

    public HashCodeMessageHandler(zzcut owner) {
        this.owner = owner;
    }

    @Override // com.google.android.gms.internal.ads.zzbqh
    public final void zza(Object source, Map map) {
        String hashCode;
        // A null map, a missing key or an empty string all return early with no effect.
        if (map == null || (hashCode = (String) map.get("hashCode")) == null || TextUtils.isEmpty(hashCode)) {
            return;
        }
        String received = hashCode;
        zzcut owner = this.owner;
        if (received.equals(owner.a)) {
            owner.c.execute(new DispatchTask(this, 1));
        }
    }
}
