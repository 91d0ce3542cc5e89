/*
 * Bridges one SharedPreferences change to every listener registered on the owner, giving each one
 * the stored key and the key that changed.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.zzcev;

import java.util.ArrayList;
import java.util.Objects;

public final class PreferenceChangeForwarder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceOwner owner;
    public final String key;

    public PreferenceChangeForwarder(PreferenceOwner owner, String key) {
        Objects.requireNonNull(owner);
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String changedKey) {
        PreferenceOwner localOwner = this.owner;
        // The loop holds the owner's monitor, so code that changes the list under the same monitor
        // can't run in the middle of it.
        synchronized (localOwner) {
            for (zzcev listener : (ArrayList<zzcev>) localOwner.listeners) {
                listener.zza(prefs, this.key, changedKey);
            }
        }
    }
}
