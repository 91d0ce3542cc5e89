/*
 * Maps a zzflp to its zzb text: null or empty text gives "", a fixed placeholder replaces it
 * whenever zzl.zzj() is true, and otherwise the text passes through.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.internal.ads.zzflp;
import com.google.android.gms.internal.ads.zzgub;

public final class LogMessageMapper implements zzgub {
    public static final LogMessageMapper INSTANCE = new LogMessageMapper();

    @Override
    public final Object apply(Object input) {
        String output;
        String str = ((zzflp) input).zzb;
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (zzl.zzj()) {
            output = "fakeForAdDebugLog";
        } else {
            output = str;
        }
        return output;
    }
}
