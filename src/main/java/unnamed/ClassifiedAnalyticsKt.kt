/*
 * Writes rental or sale intent into a TokenMap under the av_distribution_type_global key, for a
 * single listing or for every transaction type of a search query, and maps a type to a seeker
 * label.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query

fun TokenMap.putTransactionType(classified: Classified) {
    fun TransactionTypes.toGaValue(): String = when (this) {
        TransactionTypes.FOR_RENT -> "rent"
        TransactionTypes.FOR_SALE -> "buy"
    }
    putOptional(
        this,
        "av_distribution_type_global",
        classified.transaction?.type?.toGaValue()
    )
}

fun TokenMap.putTransactionTypes(query: Query) {
    fun TransactionTypes.toGaValue(): String = when (this) {
        TransactionTypes.FOR_RENT -> "rent"
        TransactionTypes.FOR_SALE -> "buy"
    }

    // A null list writes nothing, while an empty list writes an empty string; [FOR_RENT, FOR_SALE]
    // becomes "rent, buy".
    val transactionTypes = query.transactionTypes?.map { it.toGaValue() }
    if (transactionTypes != null) {
        put("av_distribution_type_global", transactionTypes.joinToString(", "))
    }

}

fun TransactionTypes.toSeekerValue(): String = when (this) {
    TransactionTypes.FOR_RENT -> "seeker_rent"
    TransactionTypes.FOR_SALE -> "seeker_buy"
}
