package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenrinia.immoweb.R

/**
 * The views of fragment_result_list that ResultListFragment reaches, with the variables it sets.
 */
class FragmentResultListBinding private constructor(val root: CoordinatorLayout) {

    /** The filter bar: sort and filter buttons over the query summary. */
    class FilterBar(val root: View) {
        val sortButton: View = root.requireViewById<View>(R.id.sort_button)
        val filterButton: View = root.requireViewById<View>(R.id.filter_button)
        val summaryContainer: View = root.requireViewById<View>(R.id.summary_container)
    }

    val coordinator: CoordinatorLayout = root
    val toolbar: MaterialToolbar = root.requireViewById<MaterialToolbar>(R.id.toolbar)
    val filterBar = FilterBar(root.requireViewById<View>(R.id.filter_bar))
    val summaryText: TextView = root.requireViewById<TextView>(R.id.summary_text)
    val mapButton: View = root.requireViewById<View>(R.id.map_button)
    val swipeRefresh: SwipeRefreshLayout = root.requireViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
    val recyclerView: RecyclerView = root.requireViewById<RecyclerView>(R.id.recycler_view)
    val fab: View = root.requireViewById<View>(R.id.fab).apply { setOnClickListener { SaveSearchHelper.saveSearch(it) } }

    var viewModel: SearchState? = null
    var menuListener: ClassifiedMenuListener? = null
    var lifecycleOwner: LifecycleOwner? = null

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentResultListBinding {
            val view = inflater.inflate(R.layout.fragment_result_list, parent, false)
            if (attachToParent) parent?.addView(view)
            return FragmentResultListBinding(view as CoordinatorLayout)
        }
    }
}
