package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenrinia.immoweb.R

/**
 * The agency listings' views (fragment_customer_property_list), bound by hand: the toolbar, the
 * bar with the result count and the sort button (it slides away while the list scrolls down), and
 * the list; the count follows the view model's loaded classifieds.
 */
class FragmentBindings private constructor(val root: View) {

    /** The included content of the screen; its main layout is the list. */
    class Content(@JvmField val mainLayout: View)

    val toolbar: MaterialToolbar = root.requireViewById<MaterialToolbar>(R.id.toolbar)
    val appBarLayout: AppBarLayout = root.requireViewById<AppBarLayout>(R.id.appBarLayout)
    val listSort: View = root.requireViewById<View>(R.id.btn_customerpropertylist_sort)
    val listView: RecyclerView = root.requireViewById<RecyclerView>(R.id.recyclerview_customerpropertylist_main)
    val footer: View = root.requireViewById<View>(R.id.constraintlayout_customerpropertylist_secondtopbar)
    val count: TextView = root.requireViewById<TextView>(R.id.textview_customerpropertylist_range)

    @JvmField
    val outerLayout: View = root.requireViewById<View>(R.id.framelayout_customerpropertylist_container)

    @JvmField
    val bottomBar: View = footer

    @JvmField
    val content = Content(listView)

    var viewModel: CustomerPropertyViewModel? = null
        set(value) {
            field = value
            observe()
        }

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            observe()
        }

    private var observed = false

    init {
        listView.layoutManager = LinearLayoutManager(root.context)
    }

    private fun observe() {
        val owner = lifecycleOwner ?: return
        val viewModel = viewModel ?: return
        if (observed) return
        observed = true
        viewModel.resultCount.observe(owner) { n ->
            count.text = root.resources.getQuantityString(R.plurals.frg_resultlist_count, n, n, n.formatToUserRead())
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentBindings =
            FragmentBindings(inflater.inflate(R.layout.fragment_customer_property_list, parent, attachToParent))
    }
}
