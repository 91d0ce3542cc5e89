/*
 * Turns a serialized key input into a key object. A zzhpp builder takes the input, the zzicj.zzb
 * conversion of its zzc() value and the requested key size, and zzd() then builds the result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhes;
import com.google.android.gms.internal.ads.zzhfj;
import com.google.android.gms.internal.ads.zzhmt;
import com.google.android.gms.internal.ads.zzhok;
import com.google.android.gms.internal.ads.zzhpp;
import com.google.android.gms.internal.ads.zzhpv;
import com.google.android.gms.internal.ads.zzhpz;
import com.google.android.gms.internal.ads.zzicj;

public final class SerializedKeyConverter implements zzhmt {
    public static final SerializedKeyConverter INSTANCE = new SerializedKeyConverter();

    @Override
    public final zzhes zza(zzhfj input, Integer keySize) {
        // Inputs of any other type throw ClassCastException here.
        zzhpz serialized = (zzhpz) input;
        zzhok access = zzhpv.a;

        zzhpp builder = new zzhpp(0);
        builder.zza(serialized);
        builder.zzb(zzicj.zzb(serialized.zzc()));
        builder.zzc(keySize);

        return builder.zzd();
    }
}
