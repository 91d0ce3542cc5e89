package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Binding of fragment_home: the app bar with the location banner, and the sections list in its
 * swipe-to-refresh layout.
 */
class HomeBinding private constructor(val root: View) {
    val appBarLayout = root.findViewById<AppBarLayout>(R.id.appBarLayout)!!
    val swipeRefreshLayout = root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
    val homeRecyclerView = root.findViewById<RecyclerView>(R.id.homeRecyclerView)!!
    val locationBanner = LocationBannerBinding(root.findViewById(R.id.locationBanner)!!)
    var lifecycleOwner: LifecycleOwner? = null

    var viewModel: HomepageViewModel? = null
        private set

    fun setViewModel(viewModel: HomepageViewModel?) {
        this.viewModel = viewModel
    }

    /** The banner asking for the location permission, with its button to the app's settings. */
    class LocationBannerBinding(val root: View) {
        val settingsButton = root.findViewById<Button>(R.id.settingsButton)!!
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            HomeBinding(inflater.inflate(R.layout.fragment_home, parent, attach))
    }
}

/** Binding of the home screen's search bar (the app bar of fragment_home). */
class SearchBinding(val root: View)
