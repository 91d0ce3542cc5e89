package unnamed

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenrinia.immoweb.fragment.SavedContainerFragment

class TabSelectionListener(val fragment: SavedContainerFragment) : TabLayout.d {
    /**
     * Only tabs 0 and 1 move the pager to the matching page; other positions are ignored.
     */
    override fun a(tab: TabLayout.g) {
        val position = tab.c
        if (position != 0) {
            if (position != 1) {
                return
            }

            // Throws if the fragment's binding has already been cleared.
            val binding: SavedTabLayoutBinding = fragment.binding!!
            val viewPager: ViewPager = binding.viewPager
            // u is cleared before every page change.
            viewPager.u = false
            viewPager.w(1, 0, true, false)
            return
        }
        val binding: SavedTabLayoutBinding = fragment.binding!!
        val viewPager2: ViewPager = binding.viewPager
        viewPager2.u = false
        viewPager2.w(0, 0, true, false)
    }

    /**
     * b and c do nothing.
     */
    override fun b(tab: TabLayout.g) {
    }

    override fun c(tab: TabLayout.g) {
    }
}
