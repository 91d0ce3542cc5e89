/*
 * Small collection helpers: emptyToNull turns an empty list into null and passes any other value
 * through, while filterNotBlank copies out the non-blank sequences.
 */
package unnamed

import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zznt

class BlankFilterUtils : zzeb {
   override fun zza(value: Any?) {
      value as zznt
   }

   companion object {
      @JvmField
      val DEFAULT: DefaultValue = DefaultValue(0)

      @JvmStatic
      fun emptyToNull(list: List<*>?): Collection<*>? {
         return if (list != null && list.isEmpty()) null else list
      }

      @JvmStatic
      fun filterNotBlank(iterable: Iterable<CharSequence>): ArrayList<CharSequence> {
         val result = ArrayList<CharSequence>()
         for (sequence in iterable) {
            // isBlank is also true for empty sequences, so ["a", "", " "] yields ["a"], with order
            // preserved.
            if (!sequence.isBlank()) {
               result.add(sequence)
            }
         }

         return result
      }
   }
}
