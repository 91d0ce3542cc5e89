/*
 * When its zza callback fires, sends an "htmlLoaded" message carrying the id from params through
 * the bridge's zzf under "sendMessageToNativeJs". The callback's own arguments are ignored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcni;
import com.google.android.gms.internal.ads.zzdse;

import java.util.HashMap;
import java.util.Map;

public final class HtmlLoadedListener implements zzcni {
    public final zzdse bridge;
    public final Map params;

    public HtmlLoadedListener(zzdse bridge, Map params) {
        this.bridge = bridge;
        this.params = params;
    }

    @Override
    public final void zza(boolean z, int i, String str, String str2) {
        HashMap map = new HashMap<>();
        map.put("messageType", "htmlLoaded");
        // A missing id puts null into the message.
        map.put("id", (String) this.params.get("id"));
        this.bridge.b.zzf("sendMessageToNativeJs", map);
    }
}
