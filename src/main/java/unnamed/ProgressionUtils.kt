/*
 * Groups shared helpers: wrapping a byte array in a ByteSource, finding the last element of an
 * integer progression, and supplying a value from zzags as a ValueSupplier.
 */
package unnamed

import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.measurement.internal.zzfy

object ProgressionUtils : ValueSupplier {
    @JvmField
    val defaultSizeSpec = SizeSpec(1022)

    @JvmStatic
    fun fromBytes(bytes: ByteArray): ByteSource {
        val length = bytes.size
        val buffer = ByteBuilder()
        buffer.append(length, bytes)
        return ByteSource(buffer)
    }

    /**
     * Moves back from stop by the gap between the residues of stop and start. For example, start
     * 0, stop 10, step 3 gives mod(10,3)=1 and mod(0,3)=0, so the result is 10-1=9. An empty range
     * returns stop, and a zero step returns 0.
     */
    @JvmStatic
    fun lastInProgression(start: Int, stop: Int, step: Int): Int {
        if (step == 0) {
            Logger2.d("Step is zero.")
            return 0
        }
        return if (step > 0) {
            if (start >= stop) {
                stop
            } else {
                stop - ProgressionUtils.mod(ProgressionUtils.mod(stop, step) - ProgressionUtils.mod(start, step), step)
            }
        } else {
            // A negative step mirrors the positive case, with -step as the modulus and stepping up
            // from stop.
            if (start <= stop) {
                stop
            } else {
                stop + ProgressionUtils.mod(ProgressionUtils.mod(start, -step) - ProgressionUtils.mod(stop, -step), -step)
            }
        }
    }

    /**
     * Floored modulo, so a positive b always gives a result from 0 to b-1. For example, mod(-1,3)
     * is 2, not -1.
     */
    private fun mod(a: Int, b: Int): Int {
        val mod = a % b
        return if (mod >= 0) mod else mod + b
    }

    override fun get(): Any? {
        // Reading the field initialises zzfy before zzags is used.
        zzfy.a
        return zzags.zzaa()
    }
}
