/*
 * Pushes window insets into a fragment's views, with kind choosing the fragment type and which
 * views change. Each dispatch sets the host view's padding and the inner views' padding or margins
 * from the current insets. The baseSides map keeps each adjusted view's own side values from its
 * first pass, so insets are added to those and do not pile up across repeated dispatches. The
 * insets are returned unchanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.zenrinia.customerdetail.fragment.CustomerRequestInfoFragment
import com.zenrinia.immoweb.fragment.ResultMapFragment

class FragmentInsetsListener(val fragment: Fragment, val kind: Int) : OnApplyWindowInsetsListener {
    // Each view's own side padding or margins, read on its first pass, so that a repeated dispatch
    // adds the side insets to them once.
    private val baseSides = HashMap<View, IntArray>()

    /**
     * Returns the stored left and right values for the view, storing the arguments only on its
     * first call for that view and ignoring them afterwards. For example, padding 16 with a left
     * inset of 24 gives 40; on the next pass paddingLeft reads 40 but the base stays 16, so an
     * inset of 0 gives back 16.
     */
    private fun baseSides(view: View, left: Int, right: Int): IntArray =
        baseSides.getOrPut(view) { intArrayOf(left, right) }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            0 -> {
                // Kind 0 expects a CustomerRequestInfoFragment, and the cast throws for any other
                // fragment type.
                val f = fragment as CustomerRequestInfoFragment
                val inset = insets.getInsets(7 or 640)
                // The host view takes the left, top and right insets outright and keeps its own
                // bottom padding.
                view.setPadding(inset.left, inset.top, inset.right, view.paddingBottom)
                val binding = f.binding
                val root = binding.contentContainer
                // Side insets are added to the container's own padding, not to the last pass's.
                val rootBase = baseSides(root, root.paddingLeft, root.paddingRight)
                root.setPadding(
                    rootBase[0] + inset.left,
                    root.paddingTop,
                    rootBase[1] + inset.right,
                    root.paddingBottom
                )
                val footer = binding.footerContainer
                val lp = footer.layoutParams as ViewGroup.MarginLayoutParams
                val footerBase = baseSides(footer, lp.leftMargin, lp.rightMargin)
                lp.leftMargin = footerBase[0] + inset.left
                lp.rightMargin = footerBase[1] + inset.right
                // The bottom margin is replaced by the bottom inset rather than added to a stored
                // base.
                lp.bottomMargin = inset.bottom
                footer.layoutParams = lp
            }

            else -> {
                // Any kind other than 0 lands here, so the fragment must then be a
                // ResultMapFragment or the cast throws.
                val f = fragment as ResultMapFragment
                val statusBars = insets.getInsets(1)
                val sides = insets.getInsets(2 or 128)
                // Throws if the fragment's binding is null when insets arrive.
                val binding = f.binding!!
                val container = binding.appBarLayout
                container.setPadding(
                    container.paddingLeft,
                    statusBars.top,
                    container.paddingRight,
                    container.paddingBottom
                )
                val map = binding.mapContainer
                // The map's side padding is set straight from the insets with no stored base, so
                // its own side padding is overwritten.
                map.setPadding(sides.left, map.paddingTop, sides.right, map.paddingBottom)
                val search = binding.tvQuery
                val lp = search.layoutParams as ViewGroup.MarginLayoutParams
                // The side insets are added to each view's own margins, not to the last pass's.
                val searchBase = baseSides(search, lp.leftMargin, lp.rightMargin)
                lp.leftMargin = searchBase[0] + sides.left
                lp.rightMargin = searchBase[1] + sides.right
                search.layoutParams = lp
                val content = binding.flSheet
                val lpContent = content.layoutParams as ViewGroup.MarginLayoutParams
                val contentBase = baseSides(content, lpContent.leftMargin, lpContent.rightMargin)
                lpContent.leftMargin = contentBase[0] + sides.left
                lpContent.rightMargin = contentBase[1] + sides.right
                content.layoutParams = lpContent
                val filter = binding.drawContainer
                val lpFilter = filter.layoutParams as ViewGroup.MarginLayoutParams
                val filterBase = baseSides(filter, lpFilter.leftMargin, lpFilter.rightMargin)
                lpFilter.leftMargin = filterBase[0] + sides.left
                lpFilter.rightMargin = filterBase[1] + sides.right
                filter.layoutParams = lpFilter
            }
        }
        return insets
    }
}
