package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.zenrinia.customerdetail.fragment.CustomerRequestInfoFragment
import com.zenrinia.immoweb.fragment.ResultMapFragment

/**
 * Handles window insets for two fragments, chosen by kind: 0 means CustomerRequestInfoFragment,
 * any other value means ResultMapFragment. A mismatched fragment throws ClassCastException.
 */
class FragmentInsetsListener(val fragment: Fragment, val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            0 -> {
                val f = fragment as CustomerRequestInfoFragment
                // One inset covering the union of the type bits in the mask, so left, top, right
                // and bottom hold the largest value among those types on each edge.
                val inset = insets.getInsets(7 or 640)
                // Bottom padding is kept as is; the bottom inset goes to the footer margin.
                view.setPadding(inset.left, inset.top, inset.right, view.paddingBottom)
                val binding = f.binding
                val root = binding.contentContainer
                // Side insets are added to the existing padding, so each further dispatch adds
                // them again.
                root.setPadding(
                    root.paddingLeft + inset.left,
                    root.paddingTop,
                    root.paddingRight + inset.right,
                    root.paddingBottom
                )
                val footer = binding.footerContainer
                val lp = footer.layoutParams as ViewGroup.MarginLayoutParams
                lp.leftMargin += inset.left
                lp.rightMargin += inset.right
                // Bottom margin is assigned, not added, so repeated passes do not stack it.
                lp.bottomMargin = inset.bottom
                // Assigning layoutParams back is what triggers a new layout pass.
                footer.layoutParams = lp
            }

            else -> {
                val f = fragment as ResultMapFragment
                val statusBars = insets.getInsets(1)
                val sides = insets.getInsets(2 or 128)
                // binding is nullable here and throws if insets arrive after the view is
                // destroyed.
                val binding = f.binding!!
                val container = binding.appBarLayout
                // Only the status bar top goes to the header, replacing its top padding each pass.
                container.setPadding(
                    container.paddingLeft,
                    statusBars.top,
                    container.paddingRight,
                    container.paddingBottom
                )
                val map = binding.mapContainer
                map.setPadding(sides.left, map.paddingTop, sides.right, map.paddingBottom)
                val search = binding.tvQuery
                val lp = search.layoutParams as ViewGroup.MarginLayoutParams
                // These margins grow on every pass because the side insets are added, not
                // assigned.
                lp.leftMargin += sides.left
                lp.rightMargin += sides.right
                search.layoutParams = lp
                val content = binding.flSheet
                val lpContent = content.layoutParams as ViewGroup.MarginLayoutParams
                lpContent.leftMargin += sides.left
                lpContent.rightMargin += sides.right
                content.layoutParams = lpContent
                val filter = binding.drawContainer
                val lpFilter = filter.layoutParams as ViewGroup.MarginLayoutParams
                lpFilter.leftMargin += sides.left
                lpFilter.rightMargin += sides.right
                filter.layoutParams = lpFilter
            }
        }
        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
