/*
 * Asks the input method manager to start stylus handwriting input for the given view.
 */
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager

internal object StylusHandwriting {
    @JvmStatic
    fun startHandwriting(imm: InputMethodManager, view: View) {
        imm.startStylusHandwriting(view)
    }
}
