package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenrinia.immoweb.R

/**
 * View binding of fragment_search_host_pager: the toolbar and tabs above the criteria / immocode
 * pager.
 */
class FragmentSearchHostPagerBinding private constructor(val root: View) {

    val coordinator: CoordinatorLayout = root.findViewById(R.id.coordinator)!!
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)!!
    val tabs: TabLayout = root.findViewById(R.id.tabs)!!
    val viewPager: ViewPager = root.findViewById(R.id.view_pager)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSearchHostPagerBinding {
            return FragmentSearchHostPagerBinding(inflater.inflate(R.layout.fragment_search_host_pager, parent, attachToParent))
        }
    }
}
