/*
 * Matches only a DelegatingHandler whose delegate equals expected. Null or any other input gives
 * false.
 */
package unnamed

import com.google.android.gms.common.util.Predicate
import com.google.android.gms.internal.ads.zzbqh

class ValueMatchPredicate(var expected: Any?) : Predicate<zzbqh?> {
    override fun apply(input: zzbqh?) = input is DelegatingHandler && input.delegate.equals(expected as zzbqh?)
}
