/*
 * Supplies a kind-dependent value and a binder conversion, plus helpers that interpolate two
 * floats packed in a Long and run a regex search from a start index.
 */
package unnamed

import android.os.IBinder
import com.google.android.gms.ads.internal.util.client.zzq
import com.google.android.gms.internal.ads.zzbzo
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzahe
import com.google.android.gms.measurement.internal.zzfy
import java.util.regex.Matcher

class ChoiceKind(val kind: Int) :
    zzq, DefaultValueProvider {
    override fun zza(value: Any?): Any? {
        return zzbzo.zza(value as IBinder?)
    }

    override fun provideValue(): Any? {
        // Only kind 4 takes the first branch; kindThree and kindFive both get the result of the
        // else branch.
        return when (kind) {
            4 -> {
                val flags = zzfy.a
                zzahe.zzc()
            }
            else -> {
                val flags = zzfy.a
                zzags.zzq().toInt()
            }
        }
    }

    companion object {
        @JvmField
        val kindThree = ChoiceKind(3)
        @JvmField
        val kindFour = ChoiceKind(4)
        @JvmField
        val kindFive = ChoiceKind(5)

        @JvmStatic
        fun lerpPacked(f: Float, a: Long, b: Long): Long {
            val fa = Float.fromBits((a shr 32).toInt())
            val fb = Float.fromBits((b shr 32).toInt())

            val aa = ColorInterpolator.lerp(fa, fb, f)

            val ga = Float.fromBits((a and 0xffffffffL).toInt())
            val gb = Float.fromBits((b and 0xffffffffL).toInt())

            val ag = ColorInterpolator.lerp(ga, gb, f)

            val aga = aa.toRawBits().toLong().shl(32)
            // Masking drops the sign extension that toLong() adds when the float's sign bit is
            // set, which would otherwise overwrite the high half.
            val aga2 = ag.toRawBits().toLong().and(0xffffffffL)
            return aga or aga2
        }

        @JvmStatic
        fun Matcher.findFrom(i: Int, charSequence: CharSequence): ez9? {
            return if (find(i)) ez9(this, charSequence) else null
        }
    }
}
