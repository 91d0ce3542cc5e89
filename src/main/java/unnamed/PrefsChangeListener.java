package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzbx;
import com.google.android.gms.ads.internal.zzt;

import java.util.Map;
import java.util.Set;

public final class PrefsChangeListener implements zzbx {
    public final Map keysByPrefs;

    public PrefsChangeListener(Map map) {
        this.keysByPrefs = map;
    }

    @Override
    public final void zza(SharedPreferences sharedPreferences, String str, String str2) {
        Map map = this.keysByPrefs;
        // Acts only when the changed key is listed for that preferences file; unknown files are
        // ignored.
        if (map.containsKey(str) && ((Set) map.get(str)).contains(str2)) {
            zzt.zzh().zzp().zzy(false);
        }
    }
}
