/*
 * Static helpers convert between Android Rect and RectF and the IntRect and FloatRect types,
 * return a collection as an ArrayList without copying when it already is one, and classify integer
 * states. Two shared instances are created eagerly in the companion. One zza overload casts its
 * parameters to zzhhf and packs the key bytes, read through the given access object, into a Tink
 * key record. The other zza only casts its argument to zzddt and calls zze on it.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF

import com.google.android.gms.internal.ads.zzddt
import com.google.android.gms.internal.ads.zzdjm
import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhfl
import com.google.android.gms.internal.ads.zzhfr
import com.google.android.gms.internal.ads.zzhhf
import com.google.android.gms.internal.ads.zzhkm
import com.google.android.gms.internal.ads.zzhmz
import com.google.android.gms.internal.ads.zzhos
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhso
import com.google.android.gms.internal.ads.zziei

import java.security.GeneralSecurityException

public class ColorRectMapper : zzdjm, zzhmz {

    public companion object {
        @JvmField
        public val INSTANCE: ColorRectMapper = ColorRectMapper()

        @JvmField
        public val ALTERNATE_INSTANCE: ColorRectMapper = ColorRectMapper()

        @JvmStatic
        public fun isActiveState(state: Int): Boolean {
            // True only for states 2, 3 and 7; every other value, including negative ones, is
            // inactive.
            return state == 2 || state == 7 || state == 3
        }

        @JvmStatic
        public fun isStateDowngrade(previous: Int, current: Int): Boolean {
            // The checks run in order and the first match wins. For example, 5 to 6 is a downgrade
            // and 6 to 5 is not. Likewise, 3 to 2 is a downgrade and 2 to 3 is not.
            if (previous == 5 && current != 5) {
                return true
            }
            if (previous == 6 && current != 6 && current != 5) {
                return true
            }
            if (previous == 4 && current != 4) {
                return true
            }
            if (previous == 3 && (current == 2 || current == 7 || current == 1 || current == 8)) {
                return true
            }
            return previous == 2 && (current == 1 || current == 8)
        }

        @JvmStatic
        public fun toAndroidRect(rect: IntRect): Rect {
            return Rect(rect.left, rect.top, rect.right, rect.bottom)
        }

        @JvmStatic
        public fun toAndroidRectF(rect: FloatRect): RectF {
            return RectF(rect.left, rect.top, rect.right, rect.bottom)
        }

        @JvmStatic
        public fun <T> toArrayList(collection: Collection<T>): ArrayList<T> {
            // An existing ArrayList comes back as the same instance, so a caller that mutates the
            // result also mutates the argument; other collections are copied.
            if (collection is ArrayList<T>) {
                return collection
            }
            return ArrayList(collection)
        }

        @JvmStatic
        public fun toFloatRect(rect: Rect): FloatRect {
            return FloatRect(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
        }

        @JvmStatic
        public fun toFloatRect(rect: RectF): FloatRect {
            return FloatRect(rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    /** Serializes an AES-GCM-SIV key together with its parameters. */
    @Throws(GeneralSecurityException::class)
    override fun zza(parameters: zzhes, access: zzhfr): zzhow {
        val key = parameters as zzhhf
        val keyBuilder = zzhso.zzd()
        // Key bytes are read only through the supplied access object and are then wrapped from
        // offset 0 over their full length.
        val keyBytes = key.zze().zzc(access)
        keyBuilder.zza(zziei.zzt(keyBytes, 0, keyBytes.size))
        return zzhos.zza(
            "type.googleapis.com/google.crypto.tink.AesGcmSivKey",
            (keyBuilder.zzbm() as zzhso).zzaM(),
            zzhfl.zzb,
            zzhkm.a(key.zzf().zzd()),
            key.zzb()
        )
    }

    override fun zza(o: Any?) {
        (o as zzddt).zze()
    }
}
