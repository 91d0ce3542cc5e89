/*
 * Lists the items of one unit, ordered by sale status. At view creation it copies the classified,
 * price types and unit from activity-scoped view models. Each row is bound with a HandlerBgiList
 * built from the fragment's price types and the classified's transaction type.
 */
package com.zenrinia.classifieddetail.fragment

import adapter.DataBindingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zenrinia.library.model.Classified
import com.zenrinia.library.model.ItemUnit
import com.zenrinia.library.model.enums.PriceTypes
import com.zenrinia.library.model.enums.TransactionTypes
import databinding.ClassifiedBgiListBinding
import extensions.setUpNavigationActionBar
import res.LayoutIds
import viewmodel.ClassifiedViewModel
import viewmodel.UnitViewModel

class ClassifiedBGIListFragment : Fragment() {

    val unitViewModel: UnitViewModel by activityViewModels()
    val classifiedViewModel: ClassifiedViewModel by activityViewModels()

    private var binding: ClassifiedBgiListBinding? = null
    /**
     * Throws if read while binding is null, such as before onCreateView.
     */
    val _binding: ClassifiedBgiListBinding get() = binding!!

    private var priceTypes: PriceTypes? = null
    private var classified: Classified? = null


    override fun onCreateView(inflater: LayoutInflater, viewContainer: ViewGroup?, bundle: Bundle?): View? {
        binding = ClassifiedBgiListBinding.inflate(inflater, viewContainer, false)
        // Nested scrolling is disabled on the list.
        ViewCompat.setNestedScrollingEnabled(_binding.recyclerView, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val toolbar = _binding.toolbar
        setUpNavigationActionBar(toolbar) {
            // Starts with no title. It is replaced by the project name only when a classified is
            // present.
            z(null as CharSequence?)
        }
        // Each view model value is read once here, so later changes are not reflected in this
        // view.
        val classified = classifiedViewModel.classified.value
        if (classified != null) {
            this.classified = classified
            _binding.classified = classified
            val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
            actionBar?.z(_binding.classified?.cluster?.projectInfo?.name)
        }
        val priceTypes = classifiedViewModel.priceTypes.value
        if (priceTypes != null) {
            // When the view model has no price types, the field stays null and handlers carry
            // null.
            this.priceTypes = priceTypes
        }
        val unit = unitViewModel.unit.value
        if (unit != null) {
            _binding.unit = unit
        }
        // Must run after the unit is set on the binding, since the adapter reads it from there.
        // With no unit or no items, no adapter is attached.
        setUpAdapter()
    }

    private fun setUpAdapter() {
        val unit = _binding.unit
        val items = unit?.items
        if (items != null) {
            // sortedWith is stable, so items with equal status keep their original order.
            val sortedItems = items.sortedWith(ItemUnitComparator())
            val layoutRes = LayoutIds.item_classifiedbglilist_row
            val adapter = BgiListAdapter(sortedItems, this, layoutRes)
            _binding.recyclerView.adapter = adapter
        }
    }

    private class ItemUnitComparator : Comparator<ItemUnit> {
        override fun compare(left: ItemUnit , right: ItemUnit): Int {
            // compareValues orders a null status before any non-null one.
            return compareValues(left.saleStatus, right.saleStatus)
        }
    }

    private class BgiListAdapter(items: List<ItemUnit>, fragment: ClassifiedBGIListFragment, layoutRes: Int) : DataBindingAdapter(layoutRes) {

        private val items: List<ItemUnit> = items
        private val fragment: ClassifiedBGIListFragment = fragment

        /**
         * The position is unused. The fragment fields are read at call time, so every row gets an
         * equal handler.
         */
        override fun createKey(i: Int): Any {
            val priceTypes = fragment.priceTypes
            val transactionType = fragment.classified?.transaction?.type
            return HandlerBgiList(priceTypes = priceTypes, transactionTypes = transactionType)
        }

        override fun getItemForPosition(position: Int): Any {
            return items[position]
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    companion object

    /**
     * Being a data class, two handlers are equal when both fields match.
     */
    data class HandlerBgiList (
        val priceTypes: PriceTypes? = null,
        val transactionTypes: TransactionTypes? = null
    )
}
