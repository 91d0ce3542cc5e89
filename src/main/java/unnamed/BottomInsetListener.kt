/*
 * Lifts two views of a SearchCriteriaFragment above a bottom window inset by copying the inset's
 * bottom value into each view's bottom margin, and returns the insets unchanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

class BottomInsetListener(val target: Any) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The target is cast again on every call, and binding!! throws if the fragment's binding
        // is null.
        val fragment = this.target as SearchCriteriaFragment
        // This reads the bottom edge of inset type 2.
        val bottom = insets.getInsets(2).bottom
        val frame = fragment.binding!!.frame
        val marginLayoutParams = frame.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.bottomMargin = bottom
        // Reassigning layoutParams is what makes the view apply the edited margin.
        frame.layoutParams = marginLayoutParams
        val startLayout = fragment.binding!!.startLayout
        val marginLayoutParams2 = startLayout.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams2.bottomMargin = bottom
        startLayout.layoutParams = marginLayoutParams2
        return insets
    }
}
