/*
 * Keeps the fragment's ViewPager in step with its TabLayout.
 */
package unnamed

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenrinia.immoweb.fragment.SavedContainerFragment

class TabSelectionListener(val fragment: SavedContainerFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        // Tab 0 shows page 0 and tab 1 shows page 1. Any other position, such as 2, returns
        // without change. A null fragment.binding makes the !! throw NullPointerException.
        if (position != 0) {
            if (position != 1) {
                return
            }

            val binding: FragmentSavedContainerBinding = fragment.binding!!
            val viewPager: ViewPager = binding.viewPager
            viewPager.setCurrentItem(1)
            return
        }
        val binding: FragmentSavedContainerBinding = fragment.binding!!
        val viewPager2: ViewPager = binding.viewPager
        viewPager2.setCurrentItem(0)
    }

    /**
     * onTabUnselected and onTabReselected do nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
