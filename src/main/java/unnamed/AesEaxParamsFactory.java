/*
 * Turns an AES-EAX parameter object and an id into a key object through the zzhgn builder.
 * Parameters whose zzc() value is 24, the 192-bit case named in the message, are refused before
 * anything is built.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhes;
import com.google.android.gms.internal.ads.zzhfj;
import com.google.android.gms.internal.ads.zzhgn;
import com.google.android.gms.internal.ads.zzhgr;
import com.google.android.gms.internal.ads.zzhgu;
import com.google.android.gms.internal.ads.zzhmt;
import com.google.android.gms.internal.ads.zzhok;
import com.google.android.gms.internal.ads.zzicj;

public final class AesEaxParamsFactory implements zzhmt {
    /**
     * Shared instance; zza reads no fields, so one object serves every call.
     */
    public static final AesEaxParamsFactory INSTANCE = new AesEaxParamsFactory();

    @Override // com.google.android.gms.internal.ads.zzhmt
    public final zzhes zza(zzhfj params, Integer id) {
        zzhok variant;
        zzhgu eaxParameters = (zzhgu) params;
        variant = zzhgr.a;
        // The null return is reached only if StringBuilderHelper.fail returns normally.
        if (eaxParameters.zzc() == 24) {
            StringBuilderHelper.fail("192 bit AES EAX Parameters are not valid");
            return null;
        }
        zzhgn builder = new zzhgn(0);
        builder.zza(eaxParameters);
        builder.zzc(id);
        // The zzc() value checked above also feeds zzicj.zzb, so the builder gets a value derived
        // from the key size.
        builder.zzb(zzicj.zzb(eaxParameters.zzc()));
        return builder.zzd();
    }
}
