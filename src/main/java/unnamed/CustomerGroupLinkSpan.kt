/*
 * Makes a clickable text span that opens the customer group detail screen through the view's
 * NavController and passes the customer's group id as an argument.
 */
package unnamed

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.Navigation
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.immoweb.R

class CustomerGroupLinkSpan(val customer: Customer) : ClickableSpan() {
    override fun onClick(widget: View) {
        val groupId = customer.groupInfo?.id
        // A customer with no group info or no group id gives a click that does nothing.
        if (groupId != null) {
            val navController = Navigation.findNavController(widget)
            val action = R.id.action_global_customerGroupDetailFragment
            val args = Bundle().apply {
                putString("EXTRA_GROUP_ID", groupId)
            }
            navController.navigate(action, args, null)
        }
    }
}
