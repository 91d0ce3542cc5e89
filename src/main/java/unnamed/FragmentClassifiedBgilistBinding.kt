/*
 * Inflates the units-list layout and looks up its app bar, toolbar and list at construction. The
 * classified and unit fields are plain holders that nothing here reads.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Unit
import com.zenrinia.immoweb.R

/**
 * The views of fragment_classified_bgilist that ClassifiedBGIListFragment reaches (app bar,
 * toolbar, the units list), with the variables it sets.
 */
class FragmentClassifiedBgilistBinding private constructor(val root: View) {
    /**
     * requireViewById throws during construction if an id is absent, so a layout mismatch fails at
     * inflate time instead of later.
     */
    val appBar: AppBarLayout = root.requireViewById<AppBarLayout>(R.id.app_bar)
    val toolbar: Toolbar = root.requireViewById<Toolbar>(R.id.toolbar)
    val recyclerView: RecyclerView = root.requireViewById<RecyclerView>(R.id.recycler_view)

    var classified: Classified? = null
    var unit: Unit? = null

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentClassifiedBgilistBinding {
            // The layout is inflated unattached and added by hand. This way root is always the
            // layout itself and never the parent, which LayoutInflater returns when it attaches.
            val view = inflater.inflate(R.layout.fragment_classified_bgilist, parent, false)
            // If attachToParent is true but the parent is null, the view simply stays detached.
            if (attachToParent) parent?.addView(view)
            return FragmentClassifiedBgilistBinding(view)
        }
    }
}
