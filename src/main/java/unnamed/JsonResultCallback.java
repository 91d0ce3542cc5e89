/*
 * Passes an ads JSON callback on to a future: a JSON object completes the future with that object,
 * and a failure string fails it with a zzbup exception.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbqy;
import com.google.android.gms.internal.ads.zzbup;
import com.google.android.gms.internal.ads.zzbvm;
import com.google.android.gms.internal.ads.zzcgo;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResultCallback implements zzbqy {
    public final zzcgo future;

    /**
     * The adapter argument is not stored.
     */
    public JsonResultCallback(zzbvm adapter, zzcgo future) {
        this.future = future;
    }

    @Override
    public final void zza(JSONObject jSONObject) {
        zzcgo future = this.future;
        try {
            // Lets the compiler accept the JSONException handler below.
            if (false) {
                throw (JSONException) null;
            }
            // An IllegalStateException raised while completing the future is swallowed.
            future.zzc(jSONObject);
        } catch (IllegalStateException unused) {
        } catch (JSONException e) {
            future.zzd(e);
        }
    }

    @Override
    public final void zzb(String str) {
        zzcgo future = this.future;
        try {
            // A null message still fails the future, using the exception's no-argument
            // constructor.
            future.zzd(str == null ? new zzbup() : new zzbup(str));
        } catch (IllegalStateException unused) {
        }
    }
}
