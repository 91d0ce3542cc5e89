package com.zenrinia.immoweb.features.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.SavedSearch
import unnamed.PriceType
import unnamed.VM

/**
 * The criteria page of SearchHostPagerFragment while unnamed.SearchCriteriaFragment (its view
 * model, data binding and some twenty listeners) stays out of the build: the query of the search
 * passed as "saved_search", else the stored query, edited through the buy/rent choice, and handed
 * back to the caller as ARG_QUERY by the search button.
 */
class SearchCriteriaPage : Fragment() {

    /**
     * A saved search in the arguments takes precedence, as in SearchCriteriaViewModelFactory.
     */
    val query: Query by lazy {
        arguments?.getParcelable<SavedSearch>("saved_search")?.params ?: SharedPreferencesHelper.getQueryOrDefault()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.searchhost_criteria_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val group = view.findViewById<RadioGroup>(R.id.radiogroup_search_transaction)!!
        group.check(
            if (query.transactionTypes?.firstOrNull() == TransactionTypes.FOR_RENT) R.id.radiobutton_search_rent
            else R.id.radiobutton_search_buy
        )
        group.setOnCheckedChangeListener { _, checkedId -> onTransactionChecked(checkedId) }
        view.findViewById<View>(R.id.tv_search)!!.setOnClickListener { confirm() }
        // The map picker hands its saved selection back through the activity's VM.
        view.findViewById<View>(R.id.tv_search_location)!!.setOnClickListener {
            findNavController().navigate(R.id.action_searchHostPagerFragment_to_locationPickerFragment)
        }
        activityViewModels<VM>().value.selectedLocations.observe(viewLifecycleOwner) { query.searchLocations = ArrayList(it) }
    }

    /**
     * The rules of SearchTransactionListener: a change of the first transaction type resets the
     * price type and both price bounds; the list always holds one type, FOR_SALE for an unknown id.
     */
    private fun onTransactionChecked(checkedId: Int) {
        val type = if (checkedId == R.id.radiobutton_search_rent) TransactionTypes.FOR_RENT else TransactionTypes.FOR_SALE
        if (query.transactionTypes?.firstOrNull() != type) {
            query.priceType = if (type == TransactionTypes.FOR_RENT) PriceType.MONTHLY_RENTAL_PRICE else PriceType.PRICE
            query.minPrice = null
            query.maxPrice = null
        }
        query.transactionTypes = arrayListOf(type)
    }

    /**
     * Request 42's callers (HomeFragment, ResultListFragment) read the query from ARG_QUERY.
     */
    private fun confirm() {
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("ARG_QUERY", query))
        activity.finish()
    }
}
