/*
 * Wraps the saved-screen container layout in a plain view binding. inflate builds the view tree
 * and bind looks up each child by id once, so the fields are fixed after construction. The root
 * coordinator is exposed a second time as coordinator.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.zenrinia.immoweb.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

/**
 * View binding of layout fragment_saved_container.
 */
class FragmentSavedContainerBinding private constructor(
    private val rootView: CoordinatorLayout,
    val container: AppBarLayout,
    val coordinator: CoordinatorLayout,
    val tabLayout: TabLayout,
    val toolbar: Toolbar,
    val viewPager: ViewPager
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSavedContainerBinding {
            // Inflated without attaching so that bind receives the layout's own root, not parent.
            // A null parent with attachToParent true adds nothing.
            val root = inflater.inflate(R.layout.fragment_saved_container, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): FragmentSavedContainerBinding {
            val coordinator = root as CoordinatorLayout
            // requireViewById throws IllegalArgumentException when an id is missing, so a layout
            // lacking any of these views fails here.
            return FragmentSavedContainerBinding(
                coordinator,
                root.requireViewById<AppBarLayout>(R.id.container),
                coordinator,
                root.requireViewById<TabLayout>(R.id.tablayout_savedcontainer_savedscreen),
                root.requireViewById<Toolbar>(R.id.toolbar),
                root.requireViewById<ViewPager>(R.id.view_pager_saved_container)
            )
        }
    }
}
