/*
 * Parses a serialized KMS AEAD key into parameters, and also holds helpers for reading and writing
 * text streams. zza checks the type URL, reads the key URI from the serialized value and maps the
 * output prefix type to a variant before building the result with zzhic.zzb. The companion keeps a
 * shared instance, a settable nullable instance and a keyed text serializer; readAll and writeText
 * both use TextCharsets.defaultCharset.
 */
package unnamed

import com.google.android.gms.internal.ads.zzhfj
import com.google.android.gms.internal.ads.zzhfm
import com.google.android.gms.internal.ads.zzhib
import com.google.android.gms.internal.ads.zzhic
import com.google.android.gms.internal.ads.zzhnz
import com.google.android.gms.internal.ads.zzhot
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhuk
import com.google.android.gms.internal.ads.zziew
import com.google.android.gms.internal.ads.zzige
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.security.GeneralSecurityException
import java.util.zip.GZIPOutputStream

class LegacyKmsAeadSerialization : zzhnz {
    @Throws(GeneralSecurityException::class)
    override fun zza(serialization: zzhow): zzhfj? {
        val protoSerialization = serialization as zzhot
        val unused = LegacyKmsAeadKeys.serializationKey
        // Any other type URL is reported and yields null rather than an exception.
        if (protoSerialization.zzc().zza() != "type.googleapis.com/google.crypto.tink.KmsAeadKey") {
            ErrorReporter.report("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: " + protoSerialization.zzc().zza())
            return null
        }
        return try {
            val keyUri = zzhuk.zzb(protoSerialization.zzc().zzb(), zziew.zzb()).zza()
            val prefixType = protoSerialization.zzd()
            // Only the two accepted prefix types map to a variant; every other value throws
            // GeneralSecurityException naming that value.
            val variant = when (prefixType) {
                zzhfm.zzb -> zzhib.zza
                zzhfm.zzd -> zzhib.zzb
                else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.toString())
            }
            zzhic.zzb(keyUri, variant)
        } catch (e: zzige) {
            // A parse failure is passed with a message to SecurityExceptions.throwGeneralSecurity;
            // null follows only if that call returns.
            SecurityExceptions.throwGeneralSecurity("Parsing KmsAeadKeyFormat failed: ", e)
            null
        }
    }

    companion object {
        @JvmField
        var instance: LegacyKmsAeadSerialization? = null

        @JvmField
        val textSerializer = KeyedLambda(-234179498, KeyedLambdaBody(), false)

        @JvmField
        val sharedInstance: LegacyKmsAeadSerialization = LegacyKmsAeadSerialization()

        /** Reads all lines of the stream, each followed by a line break. */
        @JvmStatic
        @Throws(IOException::class)
        fun readAll(inputStream: InputStream): String {
            // Decodes through an 8192-char buffer and appends a line break after every line, so
            // "a\nb" becomes "a\nb\n" and an empty stream gives an empty string; the reader and
            // the stream are closed afterwards.
            BufferedReader(InputStreamReader(inputStream, TextCharsets.defaultCharset), 8192).use { bufferedReader ->
                val lines = SequenceWrapper.wrap(LineSequence(bufferedReader))
                val builder = StringBuilder()
                val iterator = (lines as ConstrainedSequence<*>).iterator()
                while (iterator.hasNext()) {
                    val line = iterator.next() as String
                    builder.append(line)
                    builder.append('\n')
                }
                return builder.toString()
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeText(outputStream: OutputStream, string: String, zipped: Boolean) {
            // Closing the writer flushes and closes the wrapped streams, including the caller's
            // outputStream; when zipped, the gzip trailer is written on that close.
            if (zipped) {
                GZIPOutputStream(outputStream).use { gzipStream ->
                    OutputStreamWriter(gzipStream, TextCharsets.defaultCharset).use { writer ->
                        writer.write(string)
                    }
                }
            } else {
                OutputStreamWriter(outputStream, TextCharsets.defaultCharset).use { writer ->
                    writer.write(string)
                }
            }
        }
    }
}
