/*
 * No-argument lambda that finds the exempt action title UCTextView inside the captured view by
 * resource id.
 */
package unnamed

import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCTextView
import kotlin.jvm.internal.Lambda

class ExemptActionTitleLambda(val view: ExemptActionView) : Lambda<UCTextView>(0),
    () -> UCTextView {
    override fun invoke(): UCTextView =
        view.findViewById<UCTextView>(R.id.ucExemptActionTitle)
}
