/*
 * Implements two interfaces whose zza overloads hand off to other routines. The companion adds
 * static helpers: one writes part of a Long as pairs of hex digit bytes, one throws a parse error
 * naming the expected and the found character, and one joins strings with '+'. The class holds no
 * state of its own; the companion holds two shared instances and integer constants.
 */
package unnamed

import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhji
import com.google.android.gms.internal.ads.zzhjm
import com.google.android.gms.internal.ads.zzhkn
import com.google.android.gms.internal.ads.zzhll
import com.google.android.gms.internal.ads.zzhoj
import com.google.android.gms.internal.ads.zzhok
import com.google.android.gms.internal.ads.zzicg
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.measurement.internal.zzfy

@TypeAnnotation
open class ChunkedLongEncoder : ValueSupplier, zzhoj {
    override fun zza(input: zzhes): Any {
        // Any input that is not a zzhji fails here with ClassCastException.
        val message = input as zzhji
        val staticValue: zzhok = zzhjm.a
        // The zzhkn.zzd() check picks which of the two routines converts the message.
        if (zzhkn.zzd()) {
            return zzhll.zzb(message)
        }
        return zzicg.zzb(message)
    }

    override fun zza(): Any {
        val flags: List<*> = zzfy.a
        return zzags.zzai()
    }

    companion object {
        @JvmField
        val SHIFT_LIMIT_A = 9

        @JvmField
        val SHIFT_LIMIT_B = 6

        @JvmField
        val SHIFT_LIMIT_C = 10

        @JvmField
        val SHIFT_LIMIT_D = 5

        @JvmField
        val SHIFT_LIMIT_E = 15

        @JvmField
        val DEFAULT_INSTANCE = ChunkedLongEncoder()

        @JvmField
        val SECOND_INSTANCE = ChunkedLongEncoder()

        /**
         * Writes the bytes of [value] at big-endian positions [src] until [shifts] as pairs of
         * hex digit bytes into [bytes], starting at [off].
         */
        @JvmStatic
        fun writeLongBytes(
            value: Long,
            bytes: ByteArray,
            off: Int,
            src: Int,
            shifts: Int
        ) {
            // Big-endian position p is byte index 7 - p, counted from the least significant byte.
            // With src=0 and shifts=8 the loop walks indices 7 down to 0 and writes all 8 bytes as
            // 16 output bytes. With src=4 and shifts=8 it writes indices 3 to 0, which is 8 output
            // bytes. In general it writes 2 * (shifts - src) bytes, and nothing when shifts <=
            // src.
            var byteIndex = 7 - src
            val lastByteIndex = 8 - shifts
            var index = off
            if (lastByteIndex <= byteIndex) {
                while (true) {
                    // (byteIndex shl 3) turns the byte index into a bit shift. Each table entry
                    // packs two output bytes, with the first one in bits 8 to 15.
                    val hex = HexDigits.BYTE_TO_HEX[((value shr (byteIndex shl 3)) and 255L).toInt()]
                    bytes[index] = (hex shr 8).toByte()
                    bytes[index + 1] = hex.toByte()
                    index += 2
                    if (byteIndex == lastByteIndex) return
                    byteIndex--
                }
            }
        }

        @JvmStatic
        fun throwExpectedCharacter(index: Int, input: String, expectedChars: String): Nothing {
            // index must lie inside input; otherwise reading input[index] throws an index
            // exception instead of this message.
            throw IllegalArgumentException("Expected $expectedChars at index $index, but was '${input[index]}'")
        }

        @JvmStatic
        fun appendWithPlus(element: String, builder: StringBuilder) {
            // The '+' goes only between elements: "a" then "b" gives "a+b". An empty first element
            // leaves the builder empty, so the next element gets no '+'.
            if (builder.isNotEmpty()) builder.append('+')
            builder.append(element)
        }
    }
}
