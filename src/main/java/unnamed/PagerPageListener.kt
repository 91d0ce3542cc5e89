package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenrinia.immoweb.R

/**
 * Keeps the host's tabs in step with its pager: a swiped-to page selects the tab at its position.
 */
class PagerPageListener(private val fragment: Fragment) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        val tabs = fragment.view?.findViewById<TabLayout>(R.id.tabs) ?: return
        val tab = tabs.getTabAt(position)
        // Selecting an already selected tab would report it reselected, so it is left alone.
        if (tab != null && !tab.isSelected) {
            tab.select()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
