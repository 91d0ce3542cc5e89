/*
 * Groups several callbacks. A Task continuation unwraps a Bundle result or throws IOException. A
 * key converter rebuilds its input under the Tink KmsAeadKey type URL. A supplier returns
 * zzags.zza(). The companion holds shared objects, a lock and helpers for QualifiedResource values
 * and null checks.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import com.google.android.gms.internal.ads.zzhfj
import com.google.android.gms.internal.ads.zzhfm
import com.google.android.gms.internal.ads.zzhic
import com.google.android.gms.internal.ads.zzhoc
import com.google.android.gms.internal.ads.zzhod
import com.google.android.gms.internal.ads.zzhot
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhuj
import com.google.android.gms.internal.ads.zzhuk
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.measurement.internal.zzfy
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.IOException
import java.security.GeneralSecurityException

class RpcTinkHelper : Continuation<Any?, Any?>, ValueSupplier, zzhoc {
    /**
     * A failed task becomes an IOException with message SERVICE_NOT_AVAILABLE and the task's
     * exception as cause; a successful result is cast to Bundle, so another result type throws
     * ClassCastException.
     */
    override fun then(task: Task<Any?>): Any {
        if (task.isSuccessful) {
            return task.result as Bundle
        }

        if (Log.isLoggable("Rpc", 3)) {
            "Error making request: " + task.exception
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
    }

    /**
     * Input must be a zzhic. Parameters come from parsing its zzd() through KmsAeadSerialization,
     * the payload is a zzhuk built from its zzc(), and both go to zzhot.zza with the KmsAeadKey
     * type URL.
     */
    @Throws(GeneralSecurityException::class)
    override fun zza(zzhfj: zzhfj): zzhow {
        val zzhic1 = zzhfj as zzhic
        val parser: zzhod = KmsAeadSerialization.PARSER
        val parameters: zzhfm = KmsAeadSerialization.parseParameters(zzhic1.zzd())
        val builder: zzhuj = zzhuk.zzc()
        builder.zza(zzhic1.zzc())
        return zzhot.zza(
            "type.googleapis.com/google.crypto.tink.KmsAeadKey",
            parameters,
            (builder.zzbm() as zzhuk).zzaM()
        )
    }

    override fun zza(): Any? {
        val list = zzfy.a
        return zzags.zza()
    }

    companion object {
        @JvmField
        val composableLambda: ContentLambda =
            ContentLambda(725014241, ComposableContent(), false)

        @JvmField
        val lock: Any = Any()
        /**
         * instance, tokenInstance and rpcInstance are three separate objects.
         */
        @JvmField
        val instance = RpcTinkHelper()
        @JvmField
        val tokenInstance = RpcTinkHelper()
        @JvmField
        val rpcInstance = RpcTinkHelper()

        /**
         * Omitting qe uses Qualifier.DEFAULT, and each call gets a new Options.
         */
        @JvmStatic
        fun createQualifiedResource(i: Int, qe: Qualifier = Qualifier.DEFAULT): QualifiedResource {
            return QualifiedResource(i, qe, Options())
        }

        /**
         * Only a null argument reaches ErrorReporter.report; a non-null one does nothing.
         */
        @JvmStatic
        fun checkNonNull(o: Any?) {
            o ?: ErrorReporter.report("Cannot return null from a non-@Nullable @Provides method")
        }

        @JvmField
        var component: AppComponent? = null
    }
}
