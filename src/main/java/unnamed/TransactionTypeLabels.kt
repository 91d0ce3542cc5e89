package unnamed

import com.zenrinia.feature.classified.data.model.TransactionTypes

object TransactionTypeLabels {
    fun getTypeLabelRes(type: TransactionTypes): Int {
        // The when has no else branch, so a new TransactionTypes constant fails to compile until
        // it gets a label.
        return when (type) {
            TransactionTypes.FOR_RENT -> StringResources.for_rent
            TransactionTypes.FOR_SALE -> StringResources.for_sale
        }
    }
}
