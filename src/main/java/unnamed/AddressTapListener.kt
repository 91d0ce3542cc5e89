/*
 * Passes the selected classified's address to ClassifiedCards.openAddressInMaps when a single tap
 * is confirmed. The fragment context and the view model's selected classified are read from the
 * host at tap time, so the value current at that moment is used.
 */
package unnamed

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import com.zenrinia.feature.classified.data.model.Address
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Location
import com.zenrinia.feature.classified.data.model.Property

class AddressTapListener constructor(
    val host: ClassifiedDetailHandler
) : GestureDetector.OnDoubleTapListener {
    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        val context: Context? = host.fragment.context
        context?.let { context ->
            val classified: Classified? = host.viewModel.selectedClassified.value
            val property: Property? = classified?.property
            val location: Location? = property?.location
            val address: Address? = location?.address
            // Nothing opens if the fragment has no context or if any link from classified through
            // property and location to address is null.
            address?.let {
                ClassifiedCards.openAddressInMaps(context, it)
            }
        }
        // Returns false whether or not an address was opened, so the tap is not reported as
        // consumed.
        return false
    }

    override fun onDoubleTap(event: MotionEvent): Boolean = false

    override fun onDoubleTapEvent(event: MotionEvent): Boolean = false
}
