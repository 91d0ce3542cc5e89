/*
 * Extends AdapterBase's row binding: the base binding always runs first, and then rows inflated
 * from the classified-document layout get their item set as the document of a new binding wrapped
 * around the row view.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.Document
import com.zenrinia.immoweb.R

/**
 * A list adapter whose rows all use the layout [layoutId]: each row is tagged with the item at its
 * position and shows it through the row layout's binding.
 */
abstract class PagerItemAdapter(layoutId: Int) : AdapterBase(layoutId) {

    override fun createItemHandler(position: Int): Any = getItem(position)

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (layoutId) {
            // Other layouts get only the base binding; the cast fails if an item shown with this
            // layout is not a Document.
            R.layout.item_classified_document ->
                ClassifiedDocumentItemBinding(holder.itemView).document = getItem(position) as Document
        }
    }
}
