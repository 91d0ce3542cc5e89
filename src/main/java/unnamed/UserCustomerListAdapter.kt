package unnamed

import android.os.Bundle
import android.widget.TextView
import androidx.navigation.Navigation
import com.zenrinia.immoweb.R
import com.zenrinia.library.model.UserCustomer

/**
 * customers must be assigned before the list is shown; getCount reads it and throws if it is still
 * unset.
 */
class UserCustomerListAdapter(layoutId: Int) : AdapterBase(layoutId) {

    lateinit var customers: List<UserCustomer>

    override fun getCount(): Int = customers.size

    /**
     * Each row handler carries its position together with the customer at that position.
     */
    override fun createItemHandler(position: Int): Any {
        return IndexedCustomer(
            position,
            customers[position]
        )
    }

    override fun getItem(position: Int): Any {
        return customers[position]
    }

    /**
     * The row shows the customer's name and address; a click opens the billing form for that
     * customer (its id as the form's customerId argument).
     */
    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val customer = customers[position]
        val provided = customer.location?.address?.provided
        (holder.itemView as? TextView)?.text = listOfNotNull(customer.name, provided?.street,
            listOfNotNull(provided?.postalCode, provided?.locality).joinToString(" ").takeIf { it.isNotEmpty() })
            .joinToString("\n")
        holder.itemView.setOnClickListener { view ->
            Navigation.findNavController(view).navigate(R.id.action_viewProfileFragment_to_editBillingAddressFragment,
                Bundle().apply { putString("customerId", customer.id) })
        }
    }
}
