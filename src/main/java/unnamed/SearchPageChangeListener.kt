package unnamed

import androidx.viewpager.widget.ViewPager
import com.zenrinia.immoweb.features.search.SearchHostPagerFragment

class SearchPageChangeListener(
    private val host: SearchHostPagerFragment
) : ViewPager.j {

    /**
     * Cleared after the first settled scroll callback, so the forced tab selection happens only
     * once.
     */
    private var pendingSelect: Boolean = true

    override fun b(state: Int) {}

    override fun a(positionOffset: Float, position: Int, positionOffsetPixels: Int) {
        // Zero offsets mean the pager is settled on position, and its tab is then selected.
        if (pendingSelect && positionOffset == 0f && positionOffsetPixels == 0) {
            c(position)
            pendingSelect = false
        }
    }

    override fun c(position: Int) {
        host.binding.tabs.h(position)?.a()
    }
}
