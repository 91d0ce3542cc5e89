/*
 * zzdj whose zza and zzb return fixed placeholder text for an unknown class and method.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzdj;

public final class UnknownClassInfo extends zzdj {
    @Override
    public final String zza() {
        return "<unknown class>";
    }

    @Override
    public final String zzb() {
        return "<unknown method>";
    }
}
