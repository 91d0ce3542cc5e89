/*
 * Maps each transaction type to a string resource; the exhaustive when makes any new enum entry
 * need a label.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.immoweb.R

object TransactionTypeLabels {
    fun getTypeLabelRes(type: TransactionTypes): Int {
        return when (type) {
            TransactionTypes.FOR_RENT -> R.string.for_rent
            TransactionTypes.FOR_SALE -> R.string.for_sale
        }
    }
}
