/*
 * Reads and writes one integer flag under the key from zze(), falling back to the Integer from
 * zzf(), in three sources: a JSON object, shared preferences or a Bundle. zzb writes the value
 * back to preferences under the same key.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbix;

import org.json.JSONObject;

public final class IntegerFlagValue extends zzbix {
    @Override
    public final Object a(JSONObject json) {
        return json.optInt(this.zze(), ((Integer) this.zzf()).intValue());
    }

    @Override
    public final Object b(SharedPreferences prefs) {
        return prefs.getInt(this.zze(), (Integer) this.zzf());
    }

    @Override
    public final Object zza(Bundle bundle) {
        // In a Bundle the key carries the fixed flag prefix, and the default is used only when
        // that prefixed key is missing.
        if (bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.zze()))) {
            return Integer.valueOf(bundle.getInt("com.google.android.gms.ads.flag.".concat(this.zze())));
        }
        return (Integer) this.zzf();
    }

    @Override
    public final void zzb(SharedPreferences.Editor edit, Object value) {
        Integer num = (Integer) value;
        edit.putInt(this.zze(), num.intValue());
    }

    public IntegerFlagValue(int source, String key, Object defaultValue, Object otherValue) {
        super(source, key, defaultValue, otherValue);
    }
}
