/*
 * Looks up the card's content text view inside the given view each time it is invoked.
 */
package unnamed

import android.view.View

import com.usercentrics.sdk.ui.components.UCTextView

class ContentViewLookup(val view: View) : ArityLambda(0), Supplier<UCTextView> {
    override fun invoke(): UCTextView {
        return view.findViewById(UcViewIds.ucCardContent)
    }
}
