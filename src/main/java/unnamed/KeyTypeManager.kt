/*
 * Implements several interfaces with one-line bridge methods and exposes shared instances and
 * marker objects through the companion. The companion's sniff reads box headers one by one from
 * the input and decides from the first box's type and brand, and optionally a later box's type,
 * whether the stream matches. Each box is either checked or skipped by its payload length, so the
 * reader always sits at the next header when the loop repeats.
 */
package unnamed

import com.google.android.gms.internal.ads.zzagi
import com.google.android.gms.internal.ads.zzdim
import com.google.android.gms.internal.ads.zzdjm
import com.google.android.gms.internal.ads.zzeu
import com.google.android.gms.internal.ads.zzgav
import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhne
import com.google.android.gms.internal.ads.zzhoj
import com.google.android.gms.internal.ads.zzhqz
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.measurement.internal.zzfy
import java.security.GeneralSecurityException

class KeyTypeManager : FlagValueSource, zzdjm, zzgav, zzhoj {
    companion object {
        @JvmField
        val first = Any()
        @JvmField
        val second = Any()
        @JvmField
        val third = Any()
        @JvmField
        val fourth = Any()
        @JvmField
        val fifth = Any()
        @JvmField
        val instance = KeyTypeManager()
        @JvmField
        val secondInstance = KeyTypeManager()
        @JvmField
        val thirdInstance = KeyTypeManager()

        // Walks box headers: the first box must be `ftyp` with the `heic` brand; when
        // requireMotionPhoto is set, later boxes are skipped until the expected one is found.
        @JvmStatic
        fun sniff(input: zzagi, requireMotionPhoto: Boolean): Boolean {
            // Sixteen bytes hold an eight-byte header plus an optional eight-byte extended size.
            val scratch = zzeu(16)
            var firstBox = true
            while (true) {
                scratch.zza(8)
                // If the eight header bytes can't be read, the stream ends the check with false.
                if (!input.zzh(scratch.zzi(), 0, 8, true)) {
                    return false
                }
                var boxSize: Long = scratch.zzz()
                val boxType: Int = scratch.zzB()
                val headerSize: Int
                // A size field of 1 means the real size follows in the next eight bytes, which
                // makes the header 16 bytes long.
                if (boxSize == 1L) {
                    if (!input.zzh(scratch.zzi(), 8, 8, true)) {
                        return false
                    }
                    boxSize = scratch.zzJ()
                    headerSize = 16
                } else {
                    headerSize = 8
                }
                val header = headerSize.toLong()
                // A size smaller than its own header, such as 0 or 4 with an 8-byte header, leaves
                // the loop and returns false.
                if (boxSize < header) {
                    break
                }
                // Payload length after the header; for example a 24-byte box with an 8-byte header
                // leaves 16.
                var remaining = (boxSize - header).toInt()
                if (firstBox) {
                    // The first box must have the expected type and room for at least eight
                    // payload bytes before its brand is read.
                    if (boxType != 1718909296 || remaining < 8) {
                        return false
                    }
                    scratch.zza(4)
                    input.zzi(scratch.zzi(), 0, 4)
                    if (scratch.zzB() != 1751476579) {
                        return false
                    }
                    if (!requireMotionPhoto) {
                        return true
                    }
                    // The four brand bytes are already consumed, so only the rest is skipped; a
                    // 16-byte payload skips 12.
                    remaining -= 4
                    input.zzk(remaining)
                } else {
                    // After the first box, the expected type ends the check with true; any other
                    // box is skipped by its payload length.
                    if (boxType == 1836086884) {
                        return true
                    }
                    if (remaining != 0) {
                        input.zzk(remaining)
                    }
                }
                firstBox = false
            }
            return false
        }
    }

    override fun zza_4(): Any {
        zzfy.a
        return zzags.zzan().toInt()
    }

    @Throws(GeneralSecurityException::class)
    override fun zza(parameters: zzhes): Any {
        // Any parameters that are not a zzhne fail the cast with ClassCastException.
        return zzhqz.zza(parameters as zzhne)
    }

    override fun zza(target: Any) {
        (target as zzdim).zza()
    }
}
