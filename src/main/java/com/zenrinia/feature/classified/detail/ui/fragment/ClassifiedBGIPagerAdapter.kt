package com.zenrinia.feature.classified.detail.ui.fragment

import com.zenrinia.feature.classified.data.model.ItemUnit
import unnamed.BaseBindingAdapter

/**
 * Feeds one page of items, each bound with a handler that carries the list fragment's current
 * price type and its classified's transaction type.
 */
class ClassifiedBGIPagerAdapter(
    private val items: List<ItemUnit>,
    private val listFragment: ClassifiedBGIListFragment,
    listType: Int) : BaseBindingAdapter(listType) {
    override fun getItemCount(): Int = items.size

    /**
     * A new handler is built per call, so it picks up the price and transaction types at bind time.
     */
    override fun getHandlerForPosition(position: Int): Any =
        ClassifiedBGIListFragment.HandlerBgiList(listFragment.priceType, listFragment.binding.classified?.transaction?.type)

    override fun getItemForPosition(position: Int): Any {
        return items[position]
    }
}
