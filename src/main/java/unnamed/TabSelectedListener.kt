/*
 * Each time a tab is selected, the listener finds the fragment's view_pager and moves it to the
 * tab's index.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenrinia.immoweb.R

/**
 * Keeps the host's pager in step with its tabs: a selected tab shows the page at its position.
 */
class TabSelectedListener(private val fragment: Fragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The pager is looked up on every selection, so a missing view or pager makes the
        // selection be ignored; when the pager is already on that page, it is left alone.
        val pager = fragment.view?.findViewById<ViewPager>(R.id.view_pager) ?: return
        if (pager.currentItem != tab.position) {
            pager.currentItem = tab.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
