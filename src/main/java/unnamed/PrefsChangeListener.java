/*
 * Reacts to shared-preference changes by calling a fixed action with false when the changed key is
 * among those registered for that preferences file.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzbx;
import com.google.android.gms.ads.internal.zzt;

import java.util.Map;
import java.util.Set;

public final class PrefsChangeListener implements zzbx {
    public final Map keysByPrefs;

    public PrefsChangeListener(Map keysByPrefs) {
        this.keysByPrefs = keysByPrefs;
    }

    @Override
    public final void zza(SharedPreferences sharedPreferences, String prefsName, String key) {
        Map map = this.keysByPrefs;
        // keysByPrefs maps a preferences file name to its watched key set, and changes to
        // unregistered files or keys are ignored.
        if (map.containsKey(prefsName) && ((Set) map.get(prefsName)).contains(key)) {
            zzt.zzh().zzp().zzy(false);
        }
    }
}
