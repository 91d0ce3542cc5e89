/*
 * Implements two interfaces from the ads library. One zza configures a zzhxn with fixed values and
 * returns the result of its zze call. The other zza casts its argument to zzbra and calls zzc on
 * it.
 */
package unnamed

import com.google.android.gms.internal.ads.zzbra
import com.google.android.gms.internal.ads.zzdjm
import com.google.android.gms.internal.ads.zzhpb
import com.google.android.gms.internal.ads.zzhvx
import com.google.android.gms.internal.ads.zzhxi
import com.google.android.gms.internal.ads.zzhxn
import com.google.android.gms.internal.ads.zzhxo
import com.google.android.gms.internal.ads.zzhxp
import com.google.android.gms.internal.ads.zzhxq
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException

class RsaKeyParamsProvider : zzdjm, zzhpb {

    @Throws(InvalidAlgorithmParameterException::class)
    override fun zza(): Any {
        val variant: zzhvx = zzhxi.zza
        val exponent: BigInteger = zzhxq.zza
        val params = zzhxn(0)
        params.zzd(zzhxo.zza)
        params.zza(3072)
        params.zzb(zzhxq.zza)
        params.zzc(zzhxp.zza)
        return params.zze()
    }

    override fun zza(target: Any?) {
        // A target that is not a zzbra makes this cast throw a ClassCastException.
        val ad = target as zzbra
        ad.zzc()
    }

    companion object {

        /**
         * The class has no fields, so these two separate instances behave identically.
         */
        @JvmField
        val INSTANCE = RsaKeyParamsProvider()

        @JvmField
        val OTHER_INSTANCE = RsaKeyParamsProvider()
    }
}
