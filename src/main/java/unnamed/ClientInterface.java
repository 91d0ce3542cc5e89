/*
 * Extends zzws with zzg, which takes a string, a zzwl, a flag and a zzwq and returns a zzws, and
 * with zzf, which returns an Exception.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzwl;
import com.google.android.gms.internal.measurement.zzwq;
import com.google.android.gms.internal.measurement.zzws;

public interface ClientInterface extends zzws {
    zzws zzg(String str, zzwl zzwl, boolean z, zzwq zzwq);

    Exception zzf();
}
