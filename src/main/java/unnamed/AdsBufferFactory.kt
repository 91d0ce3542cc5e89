/*
 * Implements two ads-library interfaces and holds static argument checks plus shared empty
 * instances. createBuffer sizes a buffer in whole 8192-unit blocks with a cap of 1048576. The zza
 * overloads either build a configured object through a builder or forward a call to the given
 * object.
 */
package unnamed

import com.google.android.gms.internal.ads.zzdir
import com.google.android.gms.internal.ads.zzdjm
import com.google.android.gms.internal.ads.zzhpb
import com.google.android.gms.internal.ads.zzhpw
import com.google.android.gms.internal.ads.zzhpx
import com.google.android.gms.internal.ads.zzhpy
import com.google.android.gms.internal.ads.zzhpz
import com.google.android.gms.internal.ads.zzhqk

internal class AdsBufferFactory : zzdjm, zzhpb {
    companion object {
        @JvmField
        val EMPTY_LONGS = LongArray(0)
        @JvmField
        val DEFAULT = AdsBufferFactory()
        @JvmField
        val EMPTY = AdsBufferFactory()

        @JvmStatic
        fun checkArgument(str: String, z: Boolean) {
            if (!z) Logger2.illegalArgument(str)
        }

        @JvmStatic
        fun checkNotNull(obj: Any?) {
            // Delegates with a fixed message, so every null argument passed here reports the same
            // text.
            checkNotNullWithMessage(obj, "Argument must not be null")
        }

        @JvmStatic
        fun checkNotNullWithMessage(obj: Any?, str: String) {
            if (obj == null) {
                NullCastReporter.report(str)
            }
        }
    }

    fun createBuffer(i: Int): SizedBuffer {
        // Rounds i up to a multiple of 8192 and caps it at 1048576; for example, with i = 10000,
        // (10000 + 8191) / 8192 = 2 blocks gives 16384.
        val min: Int = 1048576.coerceAtMost((i + 8191) / 8192 * 8192)
        return SizedBuffer(Buffer2(), min)
    }
    override fun zza(): Any {
        val defaultValue: zzhpz = zzhqk.zza
        val builder = zzhpw(0)
        builder.zza(64)
        builder.zzb(32)
        builder.zzc(zzhpy.zza)
        builder.zzd(zzhpx.zze)
        return builder.zze()
    }

    /**
     * The cast throws ClassCastException when obj is not a zzdir.
     */
    override fun zza(obj: Any?) {
        (obj as zzdir).zzdH()
    }
}
