/*
 * Builds one event map from a search query's transaction-type, criteria and listing parameters,
 * sends it as the classified-list event and as attributes, then syncs tags so only the query's
 * transaction types stay tagged.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query

/**
 * Sends classified list events through [AirshipTagManager] and tags the searched transaction types.
 */
internal class ClassifiedAnalyticsTracker(
  private val tagManager: AirshipTagManager,
) : ClassifiedListTracking {

  override fun trackClassifiedList(firstPage: Boolean, query: Query, count: Int?) {
    TokenMap().apply {
        TransactionTypeParams.putTransactionParams(this, query)
        SearchCriteriaParams.putCriteriaParams(this, query)
        ListingParams.putListingParams(this, query)
    }.build().let { event ->
      tagManager.trackEvent("view_classified_list", event)
      AirshipTagManager.updateAttributes(event)
    }
    // A null transactionTypes leaves tags untouched; an empty list adds no tags and removes the
    // tag of every TransactionTypes entry.
    query.transactionTypes?.let { types ->
      // The selected transaction types are tagged, all the other ones are untagged
      AirshipTagManager.addTags("reem", *types.map { value -> TransactionTypeParams.tagOf(value) }.toTypedArray())
      // Removal covers every enum entry absent from types, so tags left by a previous call are
      // cleared.
      AirshipTagManager.removeTags(
        "reem",
        *TransactionTypes.entries
          .filter { value -> !types.contains(value) }
          .map { value -> TransactionTypeParams.tagOf(value) }
          .toTypedArray()
      )
    }
  }

  override fun trackListPage(
    index: Int,
    map: String,
    url: ArrayList<Any?>
  ) {
  }

  override fun trackLeadAlertOpened(
    query: Query,
  ) {
    tagManager.trackEvent("lead_classified_alert_opened", null)
  }
}
