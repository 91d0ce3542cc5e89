/*
 * Derives a search Query from a classified listing, but returns the caller's existing query
 * unchanged unless regeneration is requested or there is no existing query. The classified's
 * transaction type, property type and postal code each become single-entry filters. Its bedroom
 * count becomes the minimum, and its price sets a min and max price band.
 */
package com.zenrinia.feature.search.criteria.data.model

import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.TransactionTypes
import unnamed.Assertions
import unnamed.CollectionUtils
import unnamed.NewBuildChecker

object QueryFactory {
    @JvmStatic
    fun buildQuery(classified: Classified?, existingQuery: Query?, regenerate: Boolean) =
        (if (regenerate) null else existingQuery) ?: classified?.let {
            val newBuild = NewBuildChecker.isNewBuild(it.property?.type)
            // The reference price is the monthly rent for rentals and the sale price for sales; a
            // null transaction type leaves it null.
            val refPrice = when (it.transaction?.type) {
                TransactionTypes.FOR_RENT -> it.transaction?.rental?.monthlyRentalPrice
                TransactionTypes.FOR_SALE -> it.transaction?.sale?.price
                null -> null
                else -> Assertions.unreachable()
            }

            val propertyTypes = it.property?.type?.let { type -> CollectionUtils.singletonList(type) }
            val transactionTypes = it.transaction?.type?.let { type -> CollectionUtils.singletonList(type) }
            val locations =
                it.property?.location?.address?.postalCode?.let {
                    CollectionUtils.toArrayList(
                        SearchLocation(
                            displayName = null, id = it, type = "POSTAL_CODE"
                        )
                    )
                }

            val bedroomCount = it.property?.bedroom?.count
            // New builds take both bounds from the cluster's price range; other listings get 80%
            // to 120% of the reference price, e.g. 250000 gives 200000 to 300000, truncated by
            // toInt.
            val minPrice = if (newBuild)
                it.cluster?.priceRange?.min?.toInt()
            else
                refPrice?.times(0.8)?.toInt()
            val maxPrice = if (newBuild)
                it.cluster?.priceRange?.max?.toInt()
            else
                refPrice?.times(1.2)?.toInt()

            Query(
                _transactionTypes = transactionTypes,
                _searchLocations = locations,
                _propertyTypes = propertyTypes,
                _minBedroomCount = bedroomCount,
                _minPrice = minPrice,
                _maxPrice = maxPrice
            )
        }
}
