/*
 * Fetches ads for one query and stores the resulting Advertisement on the owner's result state.
 * The request carries the query as location, the category of the first property type, the
 * SHARE_OF_VOICE mode and five ad types. The call runs through execute.
 */
package unnamed

import com.zenrinia.library.model.advertising.Ad
import com.zenrinia.library.model.advertising.Advertisement

class RetrieveAdsContinuation(
    private val owner: PageKeyedSearchResultDataSource,
    private val query: String
) {

    suspend fun invoke() {
        val webViewHelper = owner.config

        // Joining a single-element list just yields the query unchanged.
        val locationSearch = listOf(query).joinToString(",")

        // Only the first property type is used. A null or empty list passes null to
        // toPropertyCategory.
        val propertyCategory = ClassifiedCards.toPropertyCategory(
            owner.queryParam.propertyTypes?.let { types ->
                types.firstOrNull()
            }
        ).toString()

        val adTypeParam = listOf(
                Ad.AdType.ADMAX.toString(),
                Ad.AdType.ADIMS.toString(),
                Ad.AdType.ADIMS_XL.toString(),
                Ad.AdType.ADFOCUS_RESULTLIST.toString(),
                Ad.AdType.ADFOCUS_RESULTLIST_PERFORMANCE.toString()
            ).joinToString(",")

        val response = webViewHelper.fetchAds(
            locationSearch,
            listOf(propertyCategory).joinToString(","),
            "SHARE_OF_VOICE",
            adTypeParam,
            "type"
        ).execute()

        // A null body fails the cast here instead of storing null.
        owner.resultState.bodyAds = response.body() as Advertisement
    }
}
