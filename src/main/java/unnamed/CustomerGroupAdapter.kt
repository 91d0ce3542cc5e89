package unnamed

import com.zenrinia.customerdetail.fragment.CustomerGroupDetailFragment
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.library.model.internal.CustomerGroup

class CustomerGroupAdapter(val fragment: CustomerGroupDetailFragment, layoutId: Int) :
    AdapterBase(layoutId) {

    override fun getItem(position: Int): Customer {
        val customersChildren =
            (fragment.groupViewModel.value.customerGroup.value?.data as CustomerGroup?)?.customersChildren
        // Throws a NullPointerException when no group is loaded; callers must stay within
        // getItemCount, which reports zero in that case.
        return customersChildren?.get(position)!!
    }

    override fun getItemCount(): Int {
        val customersChildren =
            (fragment.groupViewModel.value.customerGroup.value?.data as CustomerGroup?)?.customersChildren

        // Zero when the group, its data or its children list is null, so an unloaded group shows
        // an empty list.
        return customersChildren?.size ?: 0
    }
}
