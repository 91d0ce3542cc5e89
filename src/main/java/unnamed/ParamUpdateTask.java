/*
 * Adds an action and extra parameters to the map returned by the reporter's zzd, then passes the
 * filled map to zzb, all in a single run.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.zzeao;
import com.google.android.gms.internal.ads.zzeas;

import java.util.Map;

public final class ParamUpdateTask implements Runnable {
    public final zzeao reporter;
    public final String action;
    public final Pair[] params;

    public ParamUpdateTask(zzeao reporter, String action, Pair[] params) {
        this.reporter = reporter;
        this.action = action;
        this.params = params;
    }

    @Override
    public final void run() {
        zzeas base = this.reporter;
        Map map = base.zzd();
        if (!TextUtils.isEmpty("action")) {
            // A null or empty action leaves the action entry of the map as zzd returned it.
            if (!TextUtils.isEmpty(this.action)) {
                map.put("action", this.action);
            }
        }
        // A pair is added only when both parts are non-empty strings, and a later pair with the
        // same key replaces an earlier one.
        for (Pair pair : this.params) {
            String first = (String) pair.first;
            String second = (String) pair.second;
            if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                map.put(first, second);
            }
        }
        base.zzb(map);
    }
}
