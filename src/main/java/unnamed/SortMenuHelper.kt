/*
 * Marks the popup-menu item that matches a search query's sort settings. An ascending sort field
 * picks its item first; otherwise the desc field picks a descending one. Neither field set, or an
 * unmatched value, falls back to relevance. A null query or a null menu leaves everything
 * untouched, and zza does nothing.
 */
package unnamed

import android.widget.PopupMenu

import com.google.android.gms.internal.ads.zzeb
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R

object SortMenuHelper : zzeb {

    fun checkSortItem(query: Query?, menu: PopupMenu?) {
        query?.let {
            // 0 stands for no match and is mapped to relevance afterwards, so desc = POSTAL_CODE
            // with no sort gives 0 and checks item_sort_relevance.
            val ids =  when {
                query.sort == null && query.desc == null -> R.id.item_sort_relevance
                // sort takes priority, so when both sort and desc are set, desc is never
                // consulted.
                query.sort != null ->
                    when (query.sort) {
                        SortOption.PRICE -> R.id.item_sort_price_asc
                        SortOption.POSTAL_CODE -> R.id.item_sort_postalcode
                        else -> 0
                    }
                query.desc != null ->
                    when (query.desc) {
                        SortOption.PUBLICATION_DATE -> R.id.item_sort_newest
                        SortOption.PRICE -> R.id.item_sort_price_desc
                        else -> 0
                    }
                else -> 0
            }.let { if (it == 0) R.id.item_sort_relevance else it
            }

            // findItem returns null for an id missing from the menu, and then nothing is checked.
            menu?.menu?.findItem(ids)?.isChecked = true
        }
    }

    override fun zza(p0: Any?) {
    }
}
