/*
 * Holds three things: a file-read wrapper that rewraps I/O failures, a supplier returning
 * zzahk.zzc(), and a loader that builds a Tink keyset into the shared keyset field. The loader
 * reads an encoded key from a config lookup or a reflective fallback, then decodes and parses it.
 * It checks every key-type entry before storing the result. Any failure returns with keyset still
 * null, so a later call tries again.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.datastore.core.CorruptionException
import com.google.android.gms.internal.measurement.zzahk
import com.google.android.gms.internal.pal.zzbj
import com.google.android.gms.internal.pal.zzdu
import com.google.android.gms.internal.pal.zzfv
import com.google.android.gms.internal.pal.zzgk
import com.google.android.gms.internal.pal.zzjy
import com.google.android.gms.internal.pal.zzkr
import com.google.android.gms.internal.pal.zzlf
import com.google.android.gms.internal.pal.zznn
import com.google.android.gms.internal.pal.zznq
import com.google.android.gms.measurement.internal.zzfy
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException

object SafeFileHelper : InstanceSupplier {
    @JvmField
    var keyset: zzjy? = null
    suspend fun readFileSafely(file: File, block: suspend () -> Any?): Any? {
        try {
            return block()
        } catch (ex: IOException) {
            // CorruptionException is an IOException, so this test lets it reach the plain rethrow
            // below unchanged. Every branch of the nested checks throws the value from
            // FileExceptions.wrap(file, ex). Exceptions that are not IOExceptions are not caught
            // and propagate as they are.
            if (!(ex is CorruptionException)) {
                throw if (file.exists()) {
                    if (file.isFile) {
                        if (file.canRead()) {
                            if (file.canWrite()) {
                                FileExceptions.wrap(file, ex)
                            } else {
                                FileExceptions.wrap(file, ex)
                            }
                        } else {
                            if (file.canWrite()) {
                                FileExceptions.wrap(file, ex)
                            } else {
                                FileExceptions.wrap(file, ex)
                            }
                        }
                    } else {
                        if (file.canRead()) {
                            if (file.canWrite()) {
                                FileExceptions.wrap(file, ex)
                            } else {
                                FileExceptions.wrap(file, ex)
                            }
                        } else {
                            if (file.canWrite()) {
                                FileExceptions.wrap(file, ex)
                            } else {
                                FileExceptions.wrap(file, ex)
                            }
                        }
                    }
                } else {
                    FileExceptions.wrap(file, ex)
                }
            }
            // Reached only for CorruptionException, since the other case always throws above.
            throw ex
        }
    }

    override fun get(): Any {
        zzfy.a
        return zzahk.zzc()
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun initTinkKeyset(helper: zzdu?) {
        if (keyset == null) {
            // The config lookup under zzgk.zzcv is the main source. A null or empty value falls
            // back to the method obtained from helper.
            var keyStr: String? = zzfv.zzc().zzb(zzgk.zzcv) as String?
            if (keyStr == null || keyStr.isEmpty()) {
                // With a null helper, or when no method is found, keyStr stays null and the call
                // returns without a keyset.
                val method = helper?.zzj("hwvIMOeohSBrCWT4pVkQok22g/l0cZbbqOTmNbjObWwcwhLlaFMNibQmd2cIB1Vb", "24f7+wNdQe8HQwz0gPH2QIzxUp8iQNA20yBU7Dg74Sc=")
                keyStr = null
                if (method != null) {
                    // A null receiver means the method is called as a static method with no
                    // arguments.
                    keyStr = method.invoke(null) as String?
                }
                if (keyStr == null) {
                    return
                }
            }
            val buff = keyStr
            // Badly formed input surfaces as IllegalArgumentException and ends the call without a
            // keyset.
            val keySetStr = try {
                zzbj.zzb(buff, true)
            } catch (iae: IllegalArgumentException) {
                return
            }
            try {
                val zzh = zzkr.zza(keySetStr)
                val keys = zznn.zza.zzd()
                // Each entry must have a type url, a primitive name and a catalogue name. An empty
                // one throws GeneralSecurityException, which the catch swallows, so nothing is
                // stored.
                for (kti in keys) {
                    with(kti) {
                        if (zzf().isEmpty()) {
                            throw GeneralSecurityException("Missing type_url.")
                        }
                        if (zze().isEmpty()) {
                            throw GeneralSecurityException("Missing primitive_name.")
                        }
                        if (zzd().isEmpty()) {
                            throw GeneralSecurityException("Missing catalogue_name.")
                        }
                        // Entries in any of the eight named Tink catalogues skip this block. Any
                        // other catalogue is looked up by name through zzlf and passed on to
                        // zzlf.zzo and zzlf.zzm.
                        if (zzd() != "TinkAead" && zzd() != "TinkMac"
                            && zzd() != "TinkHybridDecrypt" && zzd() != "TinkHybridEncrypt"
                            && zzd() != "TinkPublicKeySign" && zzd() != "TinkPublicKeyVerify"
                            && zzd() != "TinkStreamingAead" && zzd() !=
                            "TinkDeterministicAead"
                        ) {
                            val f = zzlf.zza(zzd())
                            zzlf.zzo(f.zza())
                            zzf()
                            zze()
                            zza()
                            zzlf.zzm(f.zzb(), zzg())
                        }
                    }
                }
                // Reached only when every entry passed its checks.
                keyset = zznq.zza(zzh)
            } catch (gse: GeneralSecurityException) {
            }
        }
    }
}
