/*
 * Serves as a task continuation that filters bundles and as an object supplier whose result
 * depends on an integer kind, plus a cast-and-delegate key method. Four shared instances fix kinds
 * 1 to 4. The continuation passes a bundle through unchanged unless it contains the
 * "google.messenger" key.
 */
package unnamed

import android.os.Bundle

import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhge
import com.google.android.gms.internal.ads.zzhoj
import com.google.android.gms.internal.ads.zzibc
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzail
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.ShortBufferException

class ResultContinuation(val kind: Int) :
    SuccessContinuation<Bundle, Bundle>, ProtoSupplier, zzhoj {
    // A bundle containing "google.messenger" is replaced by a null result
    override fun then(obj: Bundle?): Task<Bundle> {
        // A null input also passes through, giving a null result.
        if (obj == null || !obj.containsKey("google.messenger")) {
            return Tasks.forResult(obj)
        } else
            return Tasks.forResult(null)
    }

    /**
     * Only kind 2 uses zzags.zzA; kinds 1, 3, 4 and any other value fall to zzail.zza.
     */
    override fun invoke(): Any = when(kind) {
        2 -> {
            zzags.zzA()
        }
        else -> zzail.zza()
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        ShortBufferException::class,
    )
    override fun zza(zzhes: zzhes): Any {
        // Any argument that is not a zzhge fails with a ClassCastException.
        return zzibc.zzb(zzhes as zzhge)
    }

    companion object {
        @JvmStatic
        val PropertyDescriptorLike.isReadEmpty: Boolean
            /**
             * True only when value is null.
             */
            inline get() = value == null

        @JvmField
        val firstInstance = ResultContinuation(1)
        @JvmField
        val secondInstance = ResultContinuation(2)
        @JvmField
        val thirdInstance = ResultContinuation(3)
        @JvmField
        val fourthInstance = ResultContinuation(4)
    }
}
