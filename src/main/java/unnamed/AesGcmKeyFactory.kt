/*
 * Builds serialized key data tagged with the AES-GCM key type URL from AES-GCM parameters that a
 * caller passes in through zza. The same class also acts as a ValueSupplier, and its companion
 * holds an unrelated EditText check, an empty stack-trace array and two separate shared instances.
 */
package unnamed

import android.widget.EditText
import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhfl
import com.google.android.gms.internal.ads.zzhfr
import com.google.android.gms.internal.ads.zzhgw
import com.google.android.gms.internal.ads.zzhkf
import com.google.android.gms.internal.ads.zzhmz
import com.google.android.gms.internal.ads.zzhos
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhsj
import com.google.android.gms.internal.ads.zzhsk
import com.google.android.gms.internal.ads.zziei
import com.google.android.gms.internal.measurement.zzags
import java.security.GeneralSecurityException

class AesGcmKeyFactory : ValueSupplier, zzhmz {
    @Throws(GeneralSecurityException::class)
    override fun zza(parameters: zzhes, access: zzhfr?): zzhow {
        // Other parameter types fail this cast with ClassCastException.
        val aESGCMParameters: zzhgw = parameters as zzhgw
        val builder: zzhsj = zzhsk.zzd()
        // The key bytes are read using the caller's access token, then copied whole, from offset 0
        // through their full length, into the builder.
        val keyBytes = aESGCMParameters.zze().zzc(access)
        builder.zza(zziei.zzt(keyBytes, 0, keyBytes.size))
        // The built message is serialized and paired with the type URL, together with values taken
        // from the parameters.
        return zzhos.zza("type.googleapis.com/google.crypto.tink.AesGcmKey", (builder.zzbm() as zzhsk).zzaM(), zzhfl.zzb, zzhkf.a(aESGCMParameters.zzf().zzd()), aESGCMParameters.zzb())
    }

    override fun get(): Any {
        // Returns the Int conversion of zzags.zzZ(), boxed as Any.
        return zzags.zzZ().toInt()
    }

    companion object {
        @JvmStatic
        fun hasInputType(editText: EditText): Boolean {
            // Android's TYPE_NULL is 0, so this is true for any other input type.
            return editText.inputType != 0
        }

        @JvmField
        val emptyStackTrace: Array<StackTraceElement> = arrayOf()
        @JvmField
        val INSTANCE: AesGcmKeyFactory = AesGcmKeyFactory()
        @JvmField
        val INSTANCE2: AesGcmKeyFactory = AesGcmKeyFactory()
    }
}
