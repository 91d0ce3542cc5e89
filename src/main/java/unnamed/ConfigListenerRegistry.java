/*
 * Keeps listeners, each paired with a list of keys, and the last config given to updateConfig,
 * starting from zzjc.zza. updateConfig runs both the new and the stored config through
 * filterConfig with each listener's keys. It calls zza on every listener whose two results differ,
 * then stores the new config.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzjb;
import com.google.android.gms.internal.ads.zzjc;
import com.google.android.gms.internal.ads.zzjd;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConfigListenerRegistry {
    public final HashMap listeners = new HashMap();
    public zzjc config = zzjc.zza;

    public ConfigListenerRegistry(RegistryHost host) {}

    /**
     * Seeds a builder with the config, calls zzf on it for each config key missing from the list,
     * and builds the result; the HashSet makes each lookup constant time, and duplicate keys in
     * the list have no effect.
     */
    public static final zzjc filterConfig(zzjc zzjc, List list) {
        zzjb zzjb = new zzjb(zzjc);
        HashSet hashSet = new HashSet(list);
        for (String next : (Set<String>) zzjc.zza()) {
            if (!hashSet.contains(next)) {
                zzjb.zzf(next);
            }
        }
        return zzjb.zzg();
    }

    public final void updateConfig(zzjc zzjc) {
        // Loops over a snapshot of the map, so a listener that changes the map from zza does not
        // break the loop.
        for (Map.Entry entry : (Set<Map.Entry>) new HashMap(this.listeners).entrySet()) {
            zzjd zzjd = (zzjd) entry.getKey();
            List list = (List) entry.getValue();
            if (!filterConfig(zzjc, list).equals(filterConfig(this.config, list))) {
                zzjd.zza();
            }
        }
        // Stored only after the loop, so each comparison above uses the previous config.
        this.config = zzjc;
    }
}
