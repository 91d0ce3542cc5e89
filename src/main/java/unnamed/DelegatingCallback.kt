/*
 * Parses path-data strings into PathNode lists, and also acts as a callback whose meaning depends
 * on kind and on what payload holds. parsePathData uses the parser's payload as a growable
 * FloatArray buffer, and an enlarged array stays in payload for later calls. Each callback casts
 * payload to a TaskCompletionSource, a zzfku or a zzcun, depending on the entry point and kind.
 * zzb() sets the tracker's field i and the no-argument zza() clears it, both under the tracker's
 * own lock.
 */
package unnamed

import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.internal.ads.zzbjg
import com.google.android.gms.internal.ads.zzcun
import com.google.android.gms.internal.ads.zzdwk
import com.google.android.gms.internal.ads.zzeup
import com.google.android.gms.internal.ads.zzfku
import com.google.android.gms.internal.ads.zzfld
import com.google.android.gms.internal.ads.zzflo
import com.google.android.gms.internal.ads.zzhcv
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.TaskCompletionSource

class DelegatingCallback(@JvmField var payload: Any?, @JvmField val kind: Int) : zzhcv<Any?>, zzeup, OnTokenCanceledListener {
    /**
     * Leaves payload null and kind 0. Before parsePathData, payload must be a FloatArray of at
     * least one element, and before any callback it must be a matching object, since casting null
     * to these types throws.
     */
    constructor() : this(null, 0)

    companion object {
        // Works one command at a time: it finds the next command letter, reads the numbers after
        // it into the buffer, then builds nodes in groups sized for that command. So 'L 1 2 3 4'
        // yields two LineTo nodes, and leftover values that do not fill a group are dropped.
        @JvmStatic
        fun parsePathData(parser: DelegatingCallback, pathData: String): ArrayList<Any> {
            val nodes = ArrayList<Any>()
            var end = pathData.length
            var start = 0
            // Characters up to and including space, control characters among them, are trimmed
            // from both ends.
            while (start < end && pathData[start] <= ' ') {
                ++start
            }
            while (end > start && pathData[end - 1] <= ' ') {
                --end
            }
            var count = 0
            while (start < end) {
                var next = 0
                var command = '\u0000'
                // Look for the next command letter; 'e' belongs to a number's exponent
                while (true) {
                    next = start + 1
                    command = pathData[start]
                    // OR-ing with 0x20 folds ASCII upper case onto lower case, and the product is
                    // non-positive only for codes 97 to 122. So any ASCII letter except e or E
                    // stops the scan, and everything else is skipped, including numbers that come
                    // before any command.
                    val lower = command.code or 0x20
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    // Reaching the end without a letter gives the zero command, and the outer loop
                    // then ends because start becomes next.
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    // Close commands take no numbers, so parsing is skipped and next stays just
                    // past the letter.
                    if (lower != 122) {
                        while (next < end && pathData[next] <= ' ') {
                            ++next
                        }
                        val isArc = lower == 97
                        count = 0
                        var value: Float
                        do {
                            // The arc flags are single digits that may be written without separators
                            val packed: Long
                            // Only the values stored at count 3 and 4 are limited to one
                            // character. So 'a10 10 0 01 5 5' reads 10, 10, 0, 0, 1, 5, 5 and
                            // becomes RelativeArcTo(10, 10, 0, false, true, 5, 5).
                            if (isArc && 3 <= count && count < 5) {
                                packed = FloatParser.nextFloat(next, Math.min(next + 1, end), pathData)
                            } else {
                                packed = FloatParser.nextFloat(next, end, pathData)
                            }
                            // High half holds the next index, low half the float bits
                            next = (packed ushr 32).toInt()
                            value = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
                            // A NaN result is not stored and ends the argument loop.
                            if (!java.lang.Float.isNaN(value)) {
                                val data = parser.payload as FloatArray
                                val grown = count + 1
                                // The value is written before the size check, so the buffer always
                                // needs one free slot. When the count reaches the size, the array
                                // is replaced by one twice the new count; for example, a size of 2
                                // grows to 4 after the second value.
                                data[count] = value
                                if (grown >= data.size) {
                                    val larger = FloatArray(grown * 2)
                                    parser.payload = larger
                                    System.arraycopy(data, 0, larger, 0, data.size)
                                }
                                count = grown
                            }
                            // Whitespace and commas both separate numbers, so '1,2' and '1 2'
                            // parse alike.
                            while (next < end && (pathData[next] <= ' ' || pathData[next] == ',')) {
                                ++next
                            }
                        } while (next < end && !java.lang.Float.isNaN(value))
                    }

                    val data = parser.payload as FloatArray
                    when (command) {
                        'A' -> {
                            // With fewer than seven values, last is negative and the range is
                            // empty, so no node is added.
                            val last = count - 7
                            for (i in 0..last step 7) {
                                // A flag is true when Float.compare finds it different from 0.0,
                                // so 1 gives true and 0 gives false.
                                nodes.add(PathNode.ArcTo(data[i], data[i + 1], data[i + 2], java.lang.Float.compare(data[i + 3], 0.0f) != 0, java.lang.Float.compare(data[i + 4], 0.0f) != 0, data[i + 5], data[i + 6]))
                            }
                        }
                        'C' -> {
                            val last = count - 6
                            for (i in 0..last step 6) {
                                nodes.add(PathNode.CurveTo(data[i], data[i + 1], data[i + 2], data[i + 3], data[i + 4], data[i + 5]))
                            }
                        }
                        'H' -> {
                            val last = count - 1
                            for (i in 0..last) {
                                nodes.add(PathNode.HorizontalTo(data[i]))
                            }
                        }
                        'L' -> {
                            val last = count - 2
                            for (i in 0..last step 2) {
                                nodes.add(PathNode.LineTo(data[i], data[i + 1]))
                            }
                        }
                        'M' -> {
                            // Only the first pair becomes a MoveTo, and each further pair becomes
                            // a LineTo. Fewer than two values add nothing.
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(PathNode.MoveTo(data[0], data[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(PathNode.LineTo(data[i], data[i + 1]))
                                }
                            }
                        }
                        'Q' -> {
                            val last = count - 4
                            for (i in 0..last step 4) {
                                nodes.add(PathNode.QuadTo(data[i], data[i + 1], data[i + 2], data[i + 3]))
                            }
                        }
                        'S' -> {
                            val last = count - 4
                            for (i in 0..last step 4) {
                                nodes.add(PathNode.ReflectiveCurveTo(data[i], data[i + 1], data[i + 2], data[i + 3]))
                            }
                        }
                        'T' -> {
                            val last = count - 2
                            for (i in 0..last step 2) {
                                nodes.add(PathNode.ReflectiveQuadTo(data[i], data[i + 1]))
                            }
                        }
                        'V' -> {
                            val last = count - 1
                            for (i in 0..last) {
                                nodes.add(PathNode.VerticalTo(data[i]))
                            }
                        }
                        'Z', 'z' -> {
                            nodes.add(PathNode.Close)
                        }
                        'a' -> {
                            val last = count - 7
                            for (i in 0..last step 7) {
                                nodes.add(PathNode.RelativeArcTo(data[i], data[i + 1], data[i + 2], java.lang.Float.compare(data[i + 3], 0.0f) != 0, java.lang.Float.compare(data[i + 4], 0.0f) != 0, data[i + 5], data[i + 6]))
                            }
                        }
                        'c' -> {
                            val last = count - 6
                            for (i in 0..last step 6) {
                                nodes.add(PathNode.RelativeCurveTo(data[i], data[i + 1], data[i + 2], data[i + 3], data[i + 4], data[i + 5]))
                            }
                        }
                        'h' -> {
                            val last = count - 1
                            for (i in 0..last) {
                                nodes.add(PathNode.RelativeHorizontalTo(data[i]))
                            }
                        }
                        'l' -> {
                            val last = count - 2
                            for (i in 0..last step 2) {
                                nodes.add(PathNode.RelativeLineTo(data[i], data[i + 1]))
                            }
                        }
                        'm' -> {
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(PathNode.RelativeMoveTo(data[0], data[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(PathNode.RelativeLineTo(data[i], data[i + 1]))
                                }
                            }
                        }
                        'q' -> {
                            val last = count - 4
                            for (i in 0..last step 4) {
                                nodes.add(PathNode.RelativeQuadTo(data[i], data[i + 1], data[i + 2], data[i + 3]))
                            }
                        }
                        's' -> {
                            val last = count - 4
                            for (i in 0..last step 4) {
                                nodes.add(PathNode.RelativeReflectiveCurveTo(data[i], data[i + 1], data[i + 2], data[i + 3]))
                            }
                        }
                        't' -> {
                            val last = count - 2
                            for (i in 0..last step 2) {
                                nodes.add(PathNode.RelativeReflectiveQuadTo(data[i], data[i + 1]))
                            }
                        }
                        'v' -> {
                            val last = count - 1
                            for (i in 0..last) {
                                nodes.add(PathNode.RelativeVerticalTo(data[i]))
                            }
                        }
                        else -> {
                            // A letter that passes the scan but matches no command here, such as
                            // 'B', aborts the whole parse.
                            throw IllegalArgumentException("Unknown command for: " + command)
                        }
                    }

                    start = next
                }
                else {
                    start = next
                }
            }

            return nodes
        }
    }

    /**
     * Payload must be a TaskCompletionSource here, or the cast throws.
     */
    override fun onCanceled() {
        (this.payload as TaskCompletionSource<*>).a.d()
    }

    /**
     * Takes the tracker's lock, the same one zzb holds while setting i.
     */
    override fun zza() {
        val tracker = this.payload as zzfku
        synchronized(tracker) {
            tracker.i = null
        }
    }

    override fun zza(throwable: Throwable?) {
    }

    /**
     * kind 1 treats payload as a zzcun and result as a String. Any other kind treats payload as a
     * zzfku and result as a zzdwk.
     */
    override fun zzb(result: Any?) {
        when (kind) {
            1 -> {
                val loader = this.payload as zzcun
                // The String result goes with the loader's own fields to loader.g.zzb. Its return
                // value then goes to loader.h.zzb with a mode of 2 or 1, chosen by
                // zzt.zzh().zzt(loader.a).
                val urls = loader.g.zzb(loader.e, loader.f, false, "", (result as String), loader.f.zzc, null, null)
                val mode = if (zzt.zzh().zzt(loader.a)) 2 else 1
                loader.h.zzb(urls, mode)
            }
            else -> {
                val tracker = this.payload as zzfku
                val loaded = result as zzdwk<zzflo, zzfld>
                synchronized(tracker) {
                    tracker.i = loaded
                    // The flag lookup decides whether tracker.d is copied into the loaded object's
                    // zzh().zza before zzj runs.
                    if (zzba.zzc().zzd(zzbjg.zzeC) as Boolean) {
                        loaded.zzh().zza = tracker.d
                    }

                    // zzj runs while the lock is still held after i is set, so the no-argument
                    // zza() cannot clear i in between.
                    tracker.i.zzj()
                }
            }
        }
    }
}
