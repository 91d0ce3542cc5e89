package unnamed

import com.google.android.material.tabs.TabLayout

/**
 * A tab listener whose callers only care about selection; unselect and reselect do nothing.
 */
interface TabSelectedListenerAdapter : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
