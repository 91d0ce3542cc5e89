/*
 * A base callback built with true, whose save controller is looked up from the fragment on every
 * access.
 */
package unnamed

import com.zenrinia.customerdetail.fragment.CustomerPropertyListFragment

class CustomerPropertyListCallback(private val fragment: CustomerPropertyListFragment) : BaseCallback(
        true
) {

    override val saveController: ClassifiedSaveController get() = FragmentTagHelper.findSaveController(fragment)
}
