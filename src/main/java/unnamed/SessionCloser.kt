/*
 * Dispatches a call on the target by variant. Variant 2 casts it to zzbun, passes a message about
 * ending the javascript session to zze.zza and calls zzf. Any other variant, including the default
 * of 3, calls zzL. The companion also holds two text helpers unrelated to variants.
 */
package unnamed

import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.internal.ads.zzbun
import com.google.android.gms.internal.ads.zzbuo
import com.google.android.gms.internal.ads.zzcgs
import com.google.android.gms.internal.ads.zzdgl
import com.google.android.gms.internal.ads.zzdjm

class SessionCloser(@JvmField val variant: Int) : zzcgs, zzdjm {
    override fun zza(target: Any?) {
        when (variant) {
            2 -> {
                val session = target as zzbun
                zze.zza("Ending javascript session.")
                (session as zzbuo).zzf()
            }
            else -> (target as zzdgl).zzL()
        }
    }

    companion object {
        @JvmField
        val DEFAULT = SessionCloser(3)

        @JvmStatic
        fun AnnotatedText.hasLinkAnnotation(): Boolean {
            val length = text.length
            val ranges = annotations
            if (ranges != null) {
                for (i in 0 until ranges.size) {
                    val range = ranges[i]
                    // Returns true on the first annotation whose item is a LinkMarker and whose
                    // range intersects the whole text, from 0 to its length.
                    if (range.item is LinkMarker && TextRangeUtils.intersects(0, length, range.start, range.end)) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun toChars(text: String): CharArray = CharArray(text.length) { text[it] }
    }
}
