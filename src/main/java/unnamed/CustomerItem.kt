package unnamed

import com.zenrinia.feature.classified.data.model.Customer

/**
 * Exposes exactly one entry, keyed by the header, holding the customer.
 */
class CustomerItem(val customer: Customer, val header: CustomerUtils.ClassifiedTarget, tmp: Int) : AdapterBase(tmp) {
    override fun getCount(): Int {
        return 1
    }


    override fun createItemHandler(position: Int): Any {
        return header
    }


    override fun getItem(position: Int): Any {
        return customer
    }

    /** The row shows the customer's name (the data-bound row of the first commit). */
    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.findViewById<android.widget.TextView>(com.zenrinia.immoweb.R.id.requestinfo_customer_name)?.text = customer.publicInfo?.name
    }
}
