/*
 * Two static helpers open the customer property list destination through the view's navigation
 * controller. They pass customer ids, a display name and the transaction type in a Bundle.
 * navigateToCustomerProperties sends one customer's id with its public name, while
 * navigateToCustomers sends the ids of a whole list with a name the caller chooses. The
 * transaction type is stored as Parcelable if its class implements that, otherwise as
 * Serializable, and the call throws if it is neither.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.Navigation
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.immoweb.R
import java.io.Serializable

/**
 * The agency pages' navigation to an agency's, or a group's, listings. (The Google Ads destroy
 * callback and the contact-form check merged into this file are in CustomerNavigationMerged.kt.)
 */
class CustomerNavigation {

    companion object {

        /**
         * The customer id must not be null, because the !! throws before any navigation. A missing
         * publicInfo or name puts a null name in the bundle.
         */
        @JvmStatic
        fun navigateToCustomerProperties(
            view: View,
            customer: Customer,
            transactionType: TransactionTypes
        ) {
            val customerName = customer.publicInfo?.name
            val customerIds = ArrayList<Int>()
            customerIds.add(customer.getCustomerId()!!)
            val ids = customerIds.toIntArray()
            // Navigation.findNavController throws if the view is not inside a navigation host, so
            // the view must already be attached there.
            val navController = Navigation.findNavController(view)
            val bundle = Bundle()
            bundle.putIntArray("EXTRA_CUSTOMER_IDS", ids)
            bundle.putString("EXTRA_CUSTOMER_NAME", customerName)
            // The check is on the declared class, not on the value, so every call takes the same
            // branch. An enum that is not Parcelable reaches the Serializable branch.
            if (Parcelable::class.java.isAssignableFrom(TransactionTypes::class.java)) {
                bundle.putParcelable("EXTRA_CUSTOMER_TRANSACTION_TYPE", transactionType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(TransactionTypes::class.java)) {
                    throw UnsupportedOperationException(TransactionTypes::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("EXTRA_CUSTOMER_TRANSACTION_TYPE", transactionType as Serializable)
            }
            // Both helpers use the same global action with no navigation options. The destination
            // reads the three keys written above.
            navController.navigate(R.id.action_global_customerPropertyListFragment, bundle, null)
        }

        /**
         * Customers whose id is null are skipped, so ids 3, null, 7 give [3, 7], and an empty list
         * sends an empty array.
         */
        @JvmStatic
        fun navigateToCustomers(
            view: View,
            customers: List<Customer>,
            customerName: String,
            transactionType: TransactionTypes
        ) {
            val ids = customers.mapNotNull { it.id }.toIntArray()
            val navController = Navigation.findNavController(view)
            val bundle = Bundle()
            bundle.putIntArray("EXTRA_CUSTOMER_IDS", ids)
            bundle.putString("EXTRA_CUSTOMER_NAME", customerName)
            if (Parcelable::class.java.isAssignableFrom(TransactionTypes::class.java)) {
                bundle.putParcelable("EXTRA_CUSTOMER_TRANSACTION_TYPE", transactionType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(TransactionTypes::class.java)) {
                    throw UnsupportedOperationException(TransactionTypes::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("EXTRA_CUSTOMER_TRANSACTION_TYPE", transactionType as Serializable)
            }
            navController.navigate(R.id.action_global_customerPropertyListFragment, bundle, null)
        }

        // True unless the byte is a UTF-8 continuation byte (10xxxxxx).
        @JvmStatic
        fun isNotContinuationByte(value: Byte): Boolean = value > -65
    }
}
