/*
 * List adapter over the member customers of the group held in the fragment's view model. Every
 * call reads the group's current LiveData value rather than a copied list, so counts and items
 * follow the latest value.
 */
package unnamed

import android.content.Intent
import android.widget.TextView
import com.zenrinia.customerdetail.activity.CustomerDetailActivity
import com.zenrinia.customerdetail.fragment.CustomerGroupDetailFragment
import com.zenrinia.immoweb.R
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.library.model.internal.CustomerGroup

class CustomerGroupAdapter(val fragment: CustomerGroupDetailFragment, layoutId: Int) :
    AdapterBase(layoutId) {

    override fun getItem(position: Int): Customer {
        val customersChildren =
            (fragment.groupViewModel.customerGroup.value?.data as CustomerGroup?)?.customersChildren
        // Throws NullPointerException when the group or its customer list is absent, which is the
        // same state in which getItemCount reports 0.
        return customersChildren?.get(position)!!
    }

    override fun getItemCount(): Int {
        val customersChildren =
            (fragment.groupViewModel.customerGroup.value?.data as CustomerGroup?)?.customersChildren

        return customersChildren?.size ?: 0
    }

    override fun getCount(): Int = itemCount

    override fun createItemHandler(position: Int): Any = getItem(position)

    /**
     * The row shows the member agency's name and locality; a click opens that agency's page.
     */
    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val customer = getItem(position)
        // requireViewById throws if the row layout lacks these views; a missing name or locality
        // shows as empty text.
        holder.itemView.requireViewById<TextView>(R.id.textview_customer_name).text = customer.publicInfo?.name
        holder.itemView.requireViewById<TextView>(R.id.textview_customer_locality).text = customer.location?.address?.locality
        // Replaced on each bind, so a click always uses the customer bound to this row most
        // recently.
        holder.itemView.setOnClickListener { view ->
            view.context.startActivity(
                Intent(view.context, CustomerDetailActivity::class.java).putExtra("EXTRA_CUSTOMER_ID", customer.id)
            )
        }
    }
}
