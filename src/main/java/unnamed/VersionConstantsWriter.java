/*
 * Adds the signals provider's a value under the key gms_sdk_env to each JSONObject it receives,
 * changing that object in place.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzfdg;

import org.json.JSONException;
import org.json.JSONObject;

public final class VersionConstantsWriter implements zzfdg {
    public final SignalsProvider signalsProvider;

    public VersionConstantsWriter(SignalsProvider versionConstantsWriter) {
        this.signalsProvider = versionConstantsWriter;
    }

    @Override
    public final void zza(Object obj) {
        SignalsProvider versionConstantsWriter = this.signalsProvider;
        JSONObject json = (JSONObject) obj;
        try {
            // A JSONException from put is logged through zze.zza instead of thrown, so the caller
            // sees no failure and the key may be missing.
            json.put("gms_sdk_env", versionConstantsWriter.a);
        } catch (JSONException unused) {
            zze.zza("Failed putting version constants.");
        }
    }
}
