/*
 * Comparator whose mode is chosen by kind. Kind 0 compares TransactionTypes by value, and any
 * other kind orders zzbgo objects by c and then by a.
 */
package unnamed

import com.google.android.gms.internal.ads.zzbgo
import com.zenrinia.feature.classified.data.model.TransactionTypes

class TransactionTypeMapper(val kind: Int) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        return when(kind) {
            0 -> BoundsUtil.compareNullable((first as TransactionTypes).value(), (second as TransactionTypes).value())
            else -> {
                val left = first as zzbgo
                val right = second as zzbgo
                val diff = left.c - right.c
                // Ties on c fall back to a, so with c equal at 3 and a values of 5 and 2 the
                // result is positive.
                if (diff == 0) java.lang.Long.compare(left.a, right.a) else diff
            }
        }
    }
}
