// Written: layout_adimhomepage's generated binding (the first commit's app mapper's LayoutAdimHomepageBindingImpl, in the tree nowhere),
// on the first commit's HomepageAdBinding, from its members: the Adims ad's title and description.
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import com.zenrinia.library.model.advertising.AdimsHomepage

/**
 * All views are found by id on root before the base constructor runs, so root must be a
 * FrameLayout. findViewById yields null for an id the layout lacks.
 */
class LayoutAdimHomepageBindingImpl(component: DataBindingComponent?, root: View) : HomepageAdBinding(
    component, root, root as FrameLayout, root.findViewById(R.id.imageview_adimhomepage),
    root.findViewById(R.id.textview_adimhomepage_title), root.findViewById(R.id.textview_adimhomepage_subtitle),
    root.findViewById(R.id.textview_adimhomepage_cta)
) {
    /**
     * A single flag rather than dirty bits: any change redraws the whole row.
     */
    private var dirty = true

    init {
        setRootTag(root)
        invalidateAll()
    }

    override fun bindAd(ad: AdimsHomepage?) {
        homepageAd = ad
        invalidateAll()
    }

    override fun bindState(state: SectionHandlers.Handler?) {
        this.state = state
        invalidateAll()
    }

    /**
     * The flag is cleared before the texts are read, so a bindAd during the pass sets it again and
     * schedules another pass. A null ad sets both texts to null, which TextView shows as empty.
     */
    override fun executeBindings() {
        synchronized(this) { dirty = false }
        titleView.text = homepageAd?.title
        subtitleView.text = homepageAd?.description
    }

    /**
     * Refuses every id, so bindAd and bindState are the only ways to supply data.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
