/*
 * Function object whose behaviour is chosen by type. Type 0 writes a JSON flag configuration into
 * shared preferences, may mirror the adapter keys into a second store, records an update timestamp
 * and returns null. Every other type calls set on the holder's field f with the incoming value and
 * returns that value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.util.ClientLibraryUtils;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbiz;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbkx;
import com.google.android.gms.internal.ads.zzblh;
import com.google.android.gms.internal.ads.zzcbr;
import com.google.android.gms.internal.ads.zzggu;
import com.google.android.gms.internal.ads.zzghf;
import com.google.android.gms.internal.ads.zzgub;

import java.util.Iterator;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigPersister implements zzgub {
    public final int type;
    public final Object target;

    public ConfigPersister(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Type 0 expects a zzcbr target and a JSONObject argument, and any other type expects a
        // zzghf target and a zzggu argument, so a mismatched pairing fails with
        // ClassCastException.
        switch (this.type) {
            case 0:
                zzcbr configHolder = (zzcbr) this.target;
                JSONObject config = (JSONObject) obj;
                zzbix flagGroup = zzbjg.zza;
                zzba.zza();
                Context context = configHolder.b;
                SharedPreferences preferences = zzbiz.zzb(context);
                // When zzbiz.zzb returns no preferences nothing is written, not even the
                // js_last_update timestamp.
                if (preferences != null) {
                    SharedPreferences.Editor edit = preferences.edit();
                    Objects.requireNonNull(zzba.zzb());
                    int flagValue = zzbkx.zza;
                    zzba.zzb().zzd(edit, 1, config);
                    // A synchronous commit is chosen when both the zzblh.zzo and zzblh.zzp flags
                    // are off, or when isPackageSide() is true; otherwise the edit is applied
                    // asynchronously. Example: zzo true, zzp false and not package side gives
                    // apply().
                    if (!((Boolean) zzblh.zzo.zze()).booleanValue() && !((Boolean) zzblh.zzp.zze()).booleanValue()
                            || ClientLibraryUtils.isPackageSide()) {
                        zzba.zza();
                        edit.commit();
                    } else {
                        zzba.zza();
                        edit.apply();
                    }
                    // Adapter keys are mirrored only when the zzblh.zze flag is on and the
                    // context's package is not the Google Play services package itself.
                    if (((Boolean) zzblh.zze.zze()).booleanValue()
                            && !TextUtils.equals(context.getPackageName(), "com.google.android.gms")) {
                        zzba.zza();
                        SharedPreferences adapterPreferences = zzbiz.zza(context);
                        if (adapterPreferences != null) {
                            SharedPreferences.Editor adapterEdit = adapterPreferences.edit();
                            zzba.zzb();
                            JSONObject adapterConfig = new JSONObject();
                            Iterator<String> keys = config.keys();
                            while (keys.hasNext()) {
                                String next = keys.next();
                                // Only keys that begin with adapter: are copied. Example: with
                                // keys adapter:x and y, flag_configuration holds only adapter:x. A
                                // config with no keys stores {}.
                                if (next.startsWith("adapter:")) {
                                    try {
                                        adapterConfig.put(next, config.get(next));
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }
                            adapterEdit.putString("flag_configuration", adapterConfig.toString());
                            adapterEdit.apply();
                        }
                    }
                    // The timestamp comes from zzt.zzk().currentTimeMillis() and goes into the
                    // holder's own preferences c, which are separate from the flag store edited
                    // above.
                    SharedPreferences sharedPreferences = configHolder.c;
                    if (sharedPreferences != null) {
                        sharedPreferences.edit().putLong("js_last_update", zzt.zzk().currentTimeMillis()).apply();
                    }
                }
                return null;
            default:
                zzghf holder = (zzghf) this.target;
                zzggu value = (zzggu) obj;
                holder.f.set(value);
                return value;
        }
    }
}
