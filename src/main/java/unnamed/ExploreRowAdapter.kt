/*
 * Serves home-section rows from the nullable items list and takes the layout for every position
 * from sectionType alone. Callers set both public fields before the adapter is queried.
 */
package unnamed

import com.zenrinia.immoweb.R
import com.zenrinia.library.model.advertising.ExploreRowItem

class ExploreRowAdapter : BaseRowAdapter() {

    @JvmField
    var items: ArrayList<ExploreRowItem>? = null
    @JvmField
    var sectionType: SectionType? = null

    override fun getItemCount(): Int {

        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the layout resource ID itself; any other section type, including null,
        // throws.
        return when (sectionType) {
            SectionType.EXPLORE_PROPERTY_TYPES -> R.layout.item_homesection_explorepropertytypes
            SectionType.EXPLORE_CITIES -> R.layout.item_homesection_explorecities
            else -> throw Exception("type not valid")
        }
    }

    override fun getItem(position: Int): Any {
        // Throws when items is null or the position is out of range.
        return items?.get(position)!!
    }

    override fun createViewHolder(i: Int): Any {
        return EmptyHolder(0)
    }

    class EmptyHolder() {
        constructor(i: Int) : this()
    }

}
