/*
 * Each time insets are dispatched to the view, the system bars' left and right insets become its
 * left and right margins, and its top and bottom margins are left as they were.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment

/**
 * Keeps the app bar of a profile screen clear of the side system bars (left and right insets as
 * margins).
 */
class SellingOptionsInsetsListener(private val fragment: Fragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // updateLayoutParams casts to MarginLayoutParams, so the view's parent must supply
        // margin-capable params or the cast throws.
        v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Margins are overwritten, not added: a left inset of 48 gives leftMargin 48 whatever
            // the margin was before.
            leftMargin = bars.left
            rightMargin = bars.right
        }
        // The same insets object is returned, so the rest of the hierarchy still receives them
        // unconsumed.
        return insets
    }
}
