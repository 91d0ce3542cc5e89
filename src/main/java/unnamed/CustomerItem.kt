package unnamed

import com.zenrinia.feature.classified.data.model.Customer

/**
 * Exposes exactly one entry, keyed by the header, holding the customer.
 */
class CustomerItem(val customer: Customer, val header: CustomerUtils.ClassifiedTarget, tmp: Int) : AdapterBase(tmp) {
    override fun count(): Int {
        return 1
    }


    override fun keyAt(position: Int): Any {
        return header
    }


    override fun valueAt(position: Int): Any {
        return customer
    }
}
