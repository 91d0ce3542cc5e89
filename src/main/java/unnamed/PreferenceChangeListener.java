/*
 * Preference listener that fires the settings manager's change callback only for keys registered
 * under the given tag. keysByPref maps each tag to a set of preference keys, and an unknown tag or
 * an unlisted key is ignored. Example: with a mapped to {x}, (a, x) fires but (a, y) and (b, x) do
 * not.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.zzcev;

import java.util.Map;
import java.util.Set;

public final class PreferenceChangeListener implements zzcev {
    public final SettingsManager manager;
    public final Map keysByPref;

    public PreferenceChangeListener(SettingsManager settingsManager, Map map) {
        this.manager = settingsManager;
        this.keysByPref = map;
    }

    @Override
    public final void zza(SharedPreferences preferences, String tag, String updatedPreference) {
        SettingsManager manager = this.manager;
        manager.getClass();
        Map keysByPref = this.keysByPref;
        if (keysByPref.containsKey(tag)) {
            if (((Set) keysByPref.get(tag)).contains(updatedPreference)) {
                manager.changeCallback.zzb();
            }
        }
    }
}
