package com.zenrinia.feature.classified.detail.ui.fragment

import com.zenrinia.feature.classified.data.model.ItemUnit
import unnamed.BaseBindingAdapter

/**
 * Feeds one page of items, each bound with a handler that carries the list fragment's current
 * price type.
 */
class ClassifiedBGIPagerAdapter(
    private val items: List<ItemUnit>,
    private val listFragment: ClassifiedBGIListFragment,
    listType: Int) : BaseBindingAdapter(listType) {
    override fun getItemCount(): Int = items.size

    /**
     * A new handler is built per call, so it picks up the price type at bind time.
     */
    override fun getHandlerForPosition(position: Int): Any = ClassifiedBGIListFragment.HandlerBgiList(listFragment.priceType)

    override fun getItemForPosition(position: Int): Any {
        return items[position]
    }
}
