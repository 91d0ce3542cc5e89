package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.google.android.gms.internal.ads.zzclm
import com.google.android.gms.internal.ads.zzhcv
import com.google.android.material.textfield.TextInputLayout
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.feature.classified.data.model.TransactionTypes
import java.io.Serializable

/**
 * A destroy callback: the error callback ignores failures, and success destroys the delivered
 * object, which must be a `zzclm`.
 */
class CustomerNavigation : zzhcv<Any?> {

    override fun zza(e: Throwable?) {
    }

    override fun zzb(o: Any?) {
        (o as zzclm).destroy()
    }

    companion object {

        @JvmStatic
        fun navigateToCustomerProperties(
            view: View,
            customer: Customer,
            transactionType: TransactionTypes
        ) {
            val customerName = customer.publicInfo?.name
            val customerIds = ArrayList<Int>()
            customerIds.add(customer.customerId!!)
            val ids = customerIds.toIntArray()
            val navController = NavLookup.findController(view)
            val bundle = Bundle()
            bundle.putIntArray("EXTRA_CUSTOMER_IDS", ids)
            bundle.putString("EXTRA_CUSTOMER_NAME", customerName)
            // The transaction type is stored as Parcelable when possible, otherwise Serializable;
            // a type that is neither is reported and navigation is skipped.
            if (Parcelable::class.java.isAssignableFrom(TransactionTypes::class.java)) {
                bundle.putParcelable("EXTRA_CUSTOMER_TRANSACTION_TYPE", transactionType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(TransactionTypes::class.java)) {
                    ArgumentErrors.unsupported(TransactionTypes::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
                    return
                }
                bundle.putSerializable("EXTRA_CUSTOMER_TRANSACTION_TYPE", transactionType as Serializable)
            }
            navController.navigate(R.id.action_global_customerPropertyListFragment, bundle, null)
        }

        @JvmStatic
        fun navigateToCustomers(
            view: View,
            customers: List<Customer>,
            customerName: String,
            transactionType: TransactionTypes
        ) {
            val ids = customers.mapNotNull { it.id }.toIntArray()
            val navController = NavLookup.findController(view)
            val bundle = Bundle()
            bundle.putIntArray("EXTRA_CUSTOMER_IDS", ids)
            bundle.putString("EXTRA_CUSTOMER_NAME", customerName)
            if (Parcelable::class.java.isAssignableFrom(TransactionTypes::class.java)) {
                bundle.putParcelable("EXTRA_CUSTOMER_TRANSACTION_TYPE", transactionType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(TransactionTypes::class.java)) {
                    ArgumentErrors.unsupported(TransactionTypes::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
                    return
                }
                bundle.putSerializable("EXTRA_CUSTOMER_TRANSACTION_TYPE", transactionType as Serializable)
            }
            navController.navigate(R.id.action_global_customerPropertyListFragment, bundle, null)
        }

        @JvmStatic
        fun validateContactForm(binding: ContactFormBinding, model: ContactFormModel) {
            val firstLayout: TextInputLayout = binding.firstInputLayout
            val secondLayout: TextInputLayout = binding.secondInputLayout
            val formatLayout: TextInputLayout = binding.formatInputLayout
            val lastLayout: TextInputLayout = binding.lastInputLayout
            InputValidation.validate(0, firstLayout)
            InputValidation.validate(0, secondLayout)
            InputValidation.validateFormat(0, formatLayout)
            InputValidation.validate(0, lastLayout)
            // Submit only when every field passed validation.
            if (firstLayout.error == null && secondLayout.error == null && formatLayout.error == null
                && lastLayout.error == null) {
                // Submitting state and the three tracking events happen only when no layout holds
                // an error.
                model.state.update(model.states.submitting)
                val tracker = model.tracker
                tracker.trackSubmit()
                tracker.trackLead()
                tracker.trackContact()
            }
        }

        // True unless the byte is a UTF-8 continuation byte (10xxxxxx).
        @JvmStatic
        fun isNotContinuationByte(value: Byte): Boolean = value > -65
    }
}
