/*
 * Shows a classified's unit items as a sorted list under a toolbar titled with the project name.
 * onViewCreated takes one snapshot of the activity-scoped classified, price type and unit values
 * and binds them. Nothing is observed, so later changes in those view models do not reach this
 * screen. The adapter is built only from the unit's items, after sorting them with
 * ItemUnitComparator.
 */
package com.zenrinia.feature.classified.detail.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.immoweb.R
import unnamed.ClassifiedListViewModel
import unnamed.ClassifiedSharedViewModel
import unnamed.FragmentClassifiedBgilistBinding
import unnamed.ItemUnitComparator
import unnamed.PriceType
import unnamed.setupToolbar

class ClassifiedBGIListFragment : Fragment() {

    lateinit var binding: FragmentClassifiedBgilistBinding
    var priceType: PriceType? = null
    /**
     * Both view models are scoped to the activity, so this fragment sees values that another
     * screen stored there before navigating here.
     */
    val unitViewModel: ClassifiedListViewModel by activityViewModels()
    val classifiedViewModel: ClassifiedSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentClassifiedBgilistBinding.inflate(inflater, container, false)
        // Nested scrolling is turned off so that scroll gestures on the list are not dispatched to
        // a nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar) {}

        val classified = classifiedViewModel.classified.value
        if (classified != null) {
            binding.classified = classified

            (requireActivity() as AppCompatActivity).supportActionBar?.title = binding.classified?.cluster?.projectInfo?.name
        }

        classifiedViewModel.priceType.value?.let {
            priceType = it
        }

        // Reads the current value only; if the unit is not loaded yet, binding.unit stays null and
        // the block at the end sets no adapter.
        unitViewModel.unitLiveData.value?.let { binding.unit = it }

        // Pads the app bar below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { appBar, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            appBar.setPadding(appBar.paddingLeft, statusBars.top, appBar.paddingRight, appBar.paddingBottom)
            insets
        }

        binding.unit?.items?.let { items ->
            binding.recyclerView.adapter = ClassifiedBGIPagerAdapter(items.sortedWith(ItemUnitComparator()), this, R.layout.item_classifiedbglilist_row)
        }
    }

    /**
     * Equality covers priceTypes and transactionTypes; hashCode and toString are overridden to
     * match them.
     */
    data class HandlerBgiList(
        val priceTypes: PriceType? = null,
        val transactionTypes: TransactionTypes? = null,
    ) {
        /**
         * With both fields null the result is 0; otherwise the price type hash is multiplied by 31
         * before the transaction type hash is added.
         */
        override fun hashCode(): Int = (priceTypes?.hashCode() ?: 0) * 31 + (transactionTypes?.hashCode() ?: 0)

        override fun toString(): String = "HandlerBgiList(priceTypes=$priceTypes, transactionTypes=$transactionTypes)"
    }

}
