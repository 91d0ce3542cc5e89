/*
 * Pairs a UserCustomer with an integer index, which is not validated.
 */
package unnamed

import com.zenrinia.library.model.UserCustomer

class IndexedCustomer(
    val index: Int,
    val customer: UserCustomer,
)
