/*
 * Holds one static zzigp, built once when the class loads from a STRING type with an empty string
 * and a MESSAGE type with zzgbw.zzp().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgbw;
import com.google.android.gms.internal.ads.zzigp;
import com.google.android.gms.internal.ads.zziin;

public final class ProtoSchemaHolder {
    public static final zzigp schema = zzigp.zza(zziin.STRING, "", zziin.MESSAGE, zzgbw.zzp());
}
