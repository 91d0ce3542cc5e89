/*
 * Interface with three accessors: one returns a zzfx value, one a boolean and one an int.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzfx;

public interface StatusSource {
    zzfx zza();

    boolean zzb();

    int zzc();
}
