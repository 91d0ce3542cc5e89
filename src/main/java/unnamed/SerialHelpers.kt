/*
 * One stateless class implements three callback interfaces, and the companion exposes three
 * separate instances of it. The one-argument zza casts its argument and calls zze on it, while
 * then ignores its task and returns null. The two-argument zza copies key bytes from a zzhji key
 * into a newly built zzhvp and passes the serialized result, with a type URL, to zzhos.zza. The
 * companion also has helpers that turn presence bitmasks into the names of missing fields and
 * always throw, and escapeBytes, which renders bytes as a C-style escaped string.
 */
package unnamed

import com.google.android.gms.internal.ads.zzddp
import com.google.android.gms.internal.ads.zzdjm
import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhfl
import com.google.android.gms.internal.ads.zzhfr
import com.google.android.gms.internal.ads.zzhji
import com.google.android.gms.internal.ads.zzhlq
import com.google.android.gms.internal.ads.zzhmz
import com.google.android.gms.internal.ads.zzhos
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhvo
import com.google.android.gms.internal.ads.zzhvp
import com.google.android.gms.internal.ads.zziei
import com.google.android.gms.internal.location.zzcg
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.security.GeneralSecurityException
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor

class SerialHelpers : zzdjm, zzhmz, Continuation<Any?, Any?> {
    override fun zza(
        `object`: Any?
    ) {
        // An argument that is not a zzddp makes this cast throw ClassCastException before zze
        // runs.
        val target: zzddp = `object` as zzddp
        target.zze()
    }

    override fun then(task: Task<Any?>): Any?  {
        zzcg.a
        return null
    }

    @Throws(GeneralSecurityException::class)
    override fun zza(
        zzheaVar: zzhes,
        zzhfrVar: zzhfr
    ): zzhow? {
        // Only zzhji keys are accepted. Any other zzhes fails this cast with ClassCastException
        // rather than GeneralSecurityException.
        val key: zzhji = zzheaVar as zzhji
        zzhlq.a
        val keyBuilder: zzhvo = zzhvp.zzd()
        val keyBytes: ByteArray = key.zze().zzc(zzhfrVar)
        keyBuilder.zza(zziei.zzt(keyBytes, 0, keyBytes.size))
        return zzhos.zza(
            "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
            (keyBuilder.zzbm() as zzhvp).zzaM(),
            zzhfl.zzb,
            zzhlq.a(key.zzf().zzc()),
            key.zzb()
        )
    }

    companion object {
        @JvmField
        val INSTANCE = SerialHelpers()

        @JvmField
        val SECOND_INSTANCE = SerialHelpers()

        @JvmField
        val THIRD_INSTANCE = SerialHelpers()

        /**
         * Throws a [MissingFieldException] naming every field that is set in [required] but not in [input],
         * with 32 fields per mask word.
         */
        @JvmStatic
        fun throwMissingFieldsArray(
            input: IntArray,
            required: IntArray,
            descriptor: SerialDescriptor
        ) {
            // This always ends by throwing, even when no bit is missing and the list stays empty.
            // input must be at least as long as required, or indexing it throws.
            val missingFields = ArrayList<String>()

            for (maskIndex in required.indices) {
                // This keeps the bits set in required but clear in input. For example,
                // required[1]=0b101 and input[1]=0b001 give 0b100, so bit 2 of word 1 names
                // element 1*32+2 = 34.
                var missingBits = required[maskIndex] and input[maskIndex].inv()
                if (missingBits != 0) {
                    for (bit in 0 until 32) {
                        if ((missingBits and 1) != 0) {
                            missingFields.add(descriptor.getElementName(maskIndex * 32 + bit))
                        }
                        // The low bit is shifted out on each pass, so bit n is tested on iteration
                        // n across all 32 positions.
                        missingBits = missingBits ushr 1
                    }
                }
            }

            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        /**
         * Throws a [MissingFieldException] naming every field that is set in [required] but not in [input].
         */
        @JvmStatic
        fun throwMissingFields(
            input: Int,
            required: Int,
            descriptor: SerialDescriptor
        ) {
            val missingFields = ArrayList<String>()
            // This is the same mask as the array form, for a single word. Required 0b110 and input
            // 0b010 leave 0b100, which names element 2.
            var missingBits = input.inv() and required

            for (bit in 0 until 32) {
                if ((missingBits and 1) != 0) {
                    missingFields.add(descriptor.getElementName(bit))
                }
                missingBits = missingBits ushr 1
            }

            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        @JvmStatic
        fun escapeBytes(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size)

            for (index in bytes.indices) {
                val c = bytes[index]
                // Bytes are signed, so values 128 to 255 arrive negative. They match no case and
                // fall outside the printable range, so they take the octal branch.
                when (c.toInt().toChar()) {
                    '\"' -> builder.append("\\\"")
                    '\'' -> builder.append("\\'")
                    '\\' -> builder.append("\\\\")
                    '\u0007' -> builder.append("\\a")
                    '\b' -> builder.append("\\b")
                    '\t' -> builder.append("\\t")
                    '\n' -> builder.append("\\n")
                    '\u000b' -> builder.append("\\v")
                    '\u000c' -> builder.append("\\f")
                    '\r' -> builder.append("\\r")
                    else -> if (c in 32..126) {
                        builder.append(c.toInt().toChar())
                    } else {
                        // octal escape
                        builder.append('\\')
                        // The three octal digits come from bits 7-6, 5-3 and 2-0 of the byte. The
                        // masks with 3 and 7 drop the sign extension, so byte -1 gives \377 and
                        // 127 gives \177.
                        builder.append(((c.toInt() ushr 6 and 3) + '0'.code).toChar())
                        builder.append(((c.toInt() ushr 3 and 7) + '0'.code).toChar())
                        builder.append(((c.toInt() and 7) + '0'.code).toChar())
                    }
                }
            }
            return builder.toString()
        }
    }
}
