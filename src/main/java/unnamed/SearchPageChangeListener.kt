/*
 * Selects the host fragment's tab matching each selected ViewPager page, and also once on the
 * first fully settled scroll.
 */
package unnamed

import androidx.viewpager.widget.ViewPager
import com.zenrinia.immoweb.features.search.SearchHostPagerFragment

class SearchPageChangeListener(
    private val host: SearchHostPagerFragment
) : ViewPager.OnPageChangeListener {

    private var pendingSelect: Boolean = true

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Zero offsets mean the pager rests exactly on position; the flag makes this fire only
        // once per listener.
        if (pendingSelect && positionOffset == 0f && positionOffsetPixels == 0) {
            onPageSelected(position)
            pendingSelect = false
        }
    }

    override fun onPageSelected(position: Int) {
        host.binding?.tabs?.getTabAt(position)?.select()
    }
}
