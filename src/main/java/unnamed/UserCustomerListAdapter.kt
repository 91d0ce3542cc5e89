/*
 * List adapter over a customer list; each row handler pairs the row's position with the customer
 * at that position.
 */
package unnamed

import android.view.View
import com.zenrinia.library.model.UserCustomer

class UserCustomerListAdapter(layoutId: Int) : AdapterBase(layoutId) {

    /**
     * Must be assigned before getCount or any item call, because reading an unassigned lateinit
     * property throws.
     */
    lateinit var customers: List<UserCustomer>

    override fun getCount(): Int = customers.size

    override fun createItemHandler(position: Int): Any {
        return IndexedCustomer(
            position,
            customers[position]
        )
    }

    override fun getItem(position: Int): Any {
        return customers[position]
    }

    override fun createBinding(view: View) = ItemBillingaddressBindingImpl(null, view)
}
