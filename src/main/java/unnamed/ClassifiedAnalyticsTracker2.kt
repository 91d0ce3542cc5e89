/*
 * Turns search and result-list activity into analytics events for the tracker. Each method builds
 * an event name and a Bundle of parameters from the query. trackSearch and notifyItems pass them
 * to saveToBundle, while trackClassifiedView and trackSearchByCode use restoreFromBundle. Every
 * bundle built from a query, and the search-by-code bundle, carries av_category set to classified.
 */
package unnamed

import android.os.Bundle

import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query

import java.util.ArrayList

class ClassifiedAnalyticsTracker2(
    @JvmField val tracker: BundleAccessor
): SearchResultsTracking,
    SearchTracking {

    override fun trackSearch(
        searchCriteria: Query,
    ) {
        // The event name comes from the first transaction type, or null when the query has no
        // list. It is combined with the fixed alert, opened and false arguments.
        val event = ClassifiedBundles.leadClassifiedName(
            searchCriteria.transactionTypes?.let { transactionTypes ->
                CollectionUtils.firstOrNull(transactionTypes)
            },
            "alert",
            "opened",
            false,
        )

        val bundle = Bundle().apply {
            ClassifiedBundles.putQueryDistributionTypes(this, searchCriteria)
            ClassifiedBundles.putQueryBuildingStates(this, searchCriteria)
            ClassifiedBundles.putQueryEstateSubtypes(this, searchCriteria)
            // A plain search has no result index, so null goes where trackClassifiedView passes
            // its index.
            ClassifiedBundles.putQueryParams(this, null, searchCriteria)
            putString("av_category", "classified")
        }
        tracker.saveToBundle(bundle, event)
    }

    override fun trackClassifiedView(
        fullscreen: Boolean,
        searchCriteria: Query,
        index: Int?,
    ) {
        // Only the first transaction type is checked; a null or empty list counts as buy.
        val forRentClassified = searchCriteria.transactionTypes?.firstOrNull() === TransactionTypes.FOR_RENT
        // Picks one of four screens: fullscreen selects the map variants, and the rent flag
        // selects rent over buy. For example, a query that is not fullscreen and whose first type
        // is FOR_RENT yields RESULTS_RENT.
        val event = when {
            fullscreen ->
                if (forRentClassified) AnalyticsScreen.RESULTS_MAP_RENT
                else AnalyticsScreen.RESULTS_MAP_BUY

            else ->
                if (forRentClassified) AnalyticsScreen.RESULTS_RENT
                else AnalyticsScreen.RESULTS_BUY
        }.value

        // Carries more than trackSearch does: postal codes, provinces, postal-code cities and
        // filters, plus the result index.
        val bundle = Bundle().apply {
            ClassifiedBundles.putQueryBuildingStates(this, searchCriteria)
            putString("av_category", "classified")
            ClassifiedBundles.putQueryDistributionTypes(this, searchCriteria)
            ClassifiedBundles.putQueryEstateSubtypes(this, searchCriteria)
            ClassifiedBundles.putQueryPostalCodes(this, searchCriteria)
            ClassifiedBundles.putQueryProvinces(this, searchCriteria)
            ClassifiedBundles.putQueryPostalCodeCities(this, searchCriteria)
            ClassifiedBundles.putQueryParams(this, index, searchCriteria)
            ClassifiedBundles.putQueryFilters(this, searchCriteria)
        }
        tracker.restoreFromBundle(bundle, event)
    }

    override fun trackSearchByCode() {
        tracker.restoreFromBundle(
            BundleFactory.of("av_category", "classified"),
            AnalyticsScreen.SEARCH_BY_CODE.value,
        )
    }

    override fun notifyItems(
        tabIndex: Int,
        value: String,
        items: ArrayList<Item2>,
    ) {
        // Items go out in events of at most 200, and the fifth putItems argument is tabIndex plus
        // the batch offset. So 450 items with tabIndex 3 give three events at 3, 203 and 403,
        // holding 200, 200 and 50 items. An empty list sends no event.
        val itemChunks = items.chunked(MAX_ITEMS_PER_BATCH)
        for ((batchIndex, itemChunk) in itemChunks.withIndex()) {
            tracker.saveToBundle(
                Bundle().apply {
                    ClassifiedBundles.putItems(
                        this,
                        itemChunk,
                        value,
                        null,
                        tabIndex + (batchIndex * MAX_ITEMS_PER_BATCH),
                        12,
                    )
                },
                "view_item_list",
            )
        }
    }

    private companion object {
        val MAX_ITEMS_PER_BATCH = 200
    }
}
