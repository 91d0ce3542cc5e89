/*
 * Acts as a predicate over a zzv format; when config.zzU is off, every format passes. Otherwise a
 * format passes on the selector's h flag, on its zzI value, on its MIME type and platform level,
 * or on four checks of the selector's f object. It fails only when none of these hold.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.internal.ads.zzaaq;
import com.google.android.gms.internal.ads.zzabc;
import com.google.android.gms.internal.ads.zzacr;
import com.google.android.gms.internal.ads.zzgul;
import com.google.android.gms.internal.ads.zzv;

public final class AudioPassthroughFilter implements zzgul {
    public final zzabc trackSelection;
    public final zzaaq config;

    public AudioPassthroughFilter(zzabc trackSelection, zzaaq config) {
        this.trackSelection = trackSelection;
        this.config = config;
    }

    @Override // com.google.android.gms.internal.ads.zzgul
    public final boolean zza(Object obj) {
        zzv format = (zzv) obj;
        if (this.config.zzU) {
            zzabc selector = this.trackSelection;
            Boolean bool = selector.h;
            if (bool != null && bool.booleanValue()) {
                return true;
            }
            int i = format.zzI;
            // A zzI of -1, 0, 1 or 2 is accepted here; for example, a zzI of 6 goes on to the MIME
            // checks.
            if (i == -1 || i <= 2) {
                return true;
            }
            String mimeType = format.zzp;
            if (mimeType != null) {
                switch (mimeType) {
                    case "audio/eac3-joc":
                    case "audio/ac3":
                    case "audio/ac4":
                    case "audio/eac3":
                        // these formats are accepted below API 32 or when f is missing or zzb() is false
                        if (Build.VERSION.SDK_INT < 32) {
                            return true;
                        }
                        zzacr support = selector.f;
                        if (support == null || !support.zzb()) {
                            return true;
                        }
                        // Reached only on API 32 or later with f present and zzb() true, so the
                        // format still has to pass the f checks below.
                        break;
                    default:
                        break;
                }
            }
            // Below API 32 this block is skipped, so any format that fell through the earlier
            // checks is rejected.
            if (Build.VERSION.SDK_INT >= 32) {
                zzacr support = selector.f;
                if (support != null && support.zzb() && support.zzc() && selector.f.zzd() && selector.f.zze(selector.g, format)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
