/*
 * Singleton that builds a source modifier, picks a free saved-search position and implements
 * callbacks that cast their argument and call a method on it; the Throwable callback ignores its
 * argument.
 */
package unnamed

import com.google.android.gms.internal.ads.zzcyl
import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zzhcv
import com.google.android.gms.internal.ads.zzrg
import com.zenrinia.library.model.SavedSearch
import androidx.compose.ui.Modifier as Modifier2

object SearchIdAllocator: zzhcv
        , zzeb {

    val emptyStackTrace = arrayOf<StackTraceElement>()

    fun create(source: ModifierSource): Modifier2 {
        return SourceModifierElement(source)
    }
    // Searches without a position are skipped; positions 1, 2 and 4 yield 3, and null means every
    // candidate is taken.
    fun findFreeId(savedSearches: List<SavedSearch>): Int? {
        val usedIds = savedSearches.mapNotNull { it.position }
        return IntSpan(1, 10, 1)
            .firstOrNull { it !in usedIds }
    }

    override fun zza(o: Any?) {
        (o as zzrg).zza()
    }

    override fun zza(error: Throwable?) {}

    override fun zzb(o: Any?) {
        (o as zzcyl).zzm()
    }

}
