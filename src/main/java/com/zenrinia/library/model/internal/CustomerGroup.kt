/*
 * Groups a parent list and a child list of Customer objects, exposes them as one combined list and
 * parcels both lists. Each list is written as a null flag, followed when present by its size and
 * each Customer as a Parcelable. The CREATOR companion reads the parent list first and the child
 * list second, in the order they were written.
 */
package com.zenrinia.library.model.internal

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.feature.classified.data.model.Customer
import unnamed.ListParcelWriter

/**
 * Class representing a group of parent customers and child customers
 */
data class CustomerGroup (
    var customersParent : MutableList<Customer>?,
    var customersChildren: MutableList<Customer>?
) : Parcelable {

    /**
     * Both lists start null, so customers is empty until they are set.
     */
    constructor() : this(null, null)

    /** Every agency of the group, parents first (the group page's listings buttons). */
    val customers: List<Customer>
        get() = customersParent.orEmpty() + customersChildren.orEmpty()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parents go first and children second, and a null list becomes a single 0 int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.customersParent == null) {
            parcel.writeInt(0)
        } else {
            val listIterator = ListParcelWriter.writeHeader(parcel, 1, this.customersParent!!)
            while (listIterator.hasNext()) {
                parcel.writeParcelable(listIterator.next() as Customer, flags)
            }
        }
        if (this.customersChildren == null) {
            parcel.writeInt(0)
            return
        }
        // The children follow the parents in the same flag, size and items layout.
        val listIterator2 = ListParcelWriter.writeHeader(parcel, 1, this.customersChildren!!)
        while (listIterator2.hasNext()) {
            parcel.writeParcelable(listIterator2.next() as Customer, flags)
        }
    }

    companion object CREATOR :  Parcelable.Creator<CustomerGroup>{
       override fun createFromParcel(parcel: Parcel) : CustomerGroup {
            var customersParent: ArrayList<Customer>?
            var customersChildren: ArrayList<Customer>?
            if (parcel.readInt() == 0) {
                customersParent = null
            } else {
                val size = parcel.readInt()
                val parents = ArrayList<Customer>(size)
                for (i in 0 until size) {
                    // Each Customer is loaded with this class's class loader, so the Customer
                    // class must be reachable from it.
                    parents.add(parcel.readParcelable<Customer>(CustomerGroup::class.java.classLoader) as Customer)
                }
                customersParent = parents
            }
            if (parcel.readInt() == 0) {
                customersChildren = null
            } else {
                val childCount = parcel.readInt()
                val children = ArrayList<Customer>(childCount)
                for (i in 0 until childCount) {
                    children.add(parcel.readParcelable<Customer>(CustomerGroup::class.java.classLoader) as Customer)
                }
                customersChildren = children
            }
            // An empty list read back stays empty, which differs from the null that a 0 flag
            // produces.
            return CustomerGroup(customersParent, customersChildren)
        }

        override fun newArray(size: Int): Array<CustomerGroup?> {
            return kotlin.arrayOfNulls(size)
        }
    }

}
