/*
 * Keeps a value in the host in step with a SharedPreferences file: on any change, it recomputes
 * zzac.zzb(host.b, prefsName) and stores the result through host.i.set.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzac;
import com.google.android.gms.internal.ads.zzeas;

public final class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final zzeas host;
    public final String prefsName;

    public PrefsListener(zzeas zzeas, String str) {
        this.host = zzeas;
        this.prefsName = str;
    }


    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        zzeas zzeas = this.host;
        // Every change triggers a fresh read, whichever key str changed and whichever preferences
        // object reported it.
        zzeas.i.set(zzac.zzb(zzeas.b, this.prefsName));
    }
}
