/*
 * Handles a message whose "args" entry is a JSON object by copying each key/value pair into the
 * default SharedPreferences of the context taken from the zzclm target. Each value is stored with
 * the typed put method matching its Java class. A JSON parse failure is reported through
 * zzt.zzh().zzh, and nothing is written.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzclm;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocalStorageWriteHandler implements zzbqh {
    @Override
    public final void zza(Object obj, Map map) {
        zzclm zzclmVar = (zzclm) obj;
        String str = (String) map.get("args");
        try {
            JSONObject jsonObject = new JSONObject(str);
            Iterator<String> keysIterator = jsonObject.keys();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(zzclmVar.getContext());
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // All puts go into one editor, and apply runs once after the loop, so the pairs are
            // committed together and the write to disk happens asynchronously.
            while (keysIterator.hasNext()) {
                String key = keysIterator.next();
                Object value = jsonObject.get(key);
                if (value instanceof Integer) {
                    edit.putInt(key, ((Integer) value).intValue());
                } else if (value instanceof Long) {
                    edit.putLong(key, ((Long) value).longValue());
                } else if (value instanceof Double) {
                    edit.putFloat(key, ((Double) value).floatValue());
                } else if (value instanceof Float) {
                    edit.putFloat(key, ((Float) value).floatValue());
                } else if (value instanceof Boolean) {
                    edit.putBoolean(key, ((Boolean) value).booleanValue());
                } else if (value instanceof String) {
                    edit.putString(key, (String) value);
                }
            }
            edit.apply();
        } catch (JSONException e) {
            zzt.zzh().zzh(e, "GMSG write local storage KV pairs handler");
        }
    }
}
