/*
 * Shows one customer as a single adapter entry: the customer is the item and its header target is
 * the handler.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.Customer

class CustomerItem(val customer: Customer, val header: CustomerUtils.ClassifiedTarget, tmp: Int) : AdapterBase(tmp) {
    /**
     * Always one entry, so the position arguments below are never read.
     */
    override fun getCount(): Int {
        return 1
    }


    override fun createItemHandler(position: Int): Any {
        return header
    }


    override fun getItem(position: Int): Any {
        return customer
    }
}
