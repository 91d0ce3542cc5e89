package unnamed

// Written from ResultListFragmentBinding's and ResultListFragment's calls: the bindings of fragment_result_list's included layouts.

import android.view.View
import androidx.databinding.DataBindingComponent
import com.google.android.material.button.MaterialButton
import com.zenrinia.immoweb.R
import com.zenrinia.library.classifiedssection.model.RelatedClassifiedsSection

/** The bar under the toolbar (layout_resultlist_secondtopbar): the sort and filter buttons, which the fragment wires. */
class SecondTopBarBinding(component: DataBindingComponent?, root: View) : DataBindingBase(component, root, 0) {
    val sortButton: MaterialButton = root.requireViewById(R.id.sort_button)
    val filterButton: MaterialButton = root.requireViewById(R.id.filter_button)

    override fun executeBindings() {}

    override fun onFieldChange(`object`: Any?, localFieldId: Int, fieldId: Int) = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun hasPendingBindings() = false

    override fun invalidateAll() {}
}

/** The related-classifieds section under a search's status (layout_classifieds_section); its rows' binding is out, so it holds the section. */
class ClassifiedsSectionBinding(component: DataBindingComponent?, root: View) : DataBindingBase(component, root, 0) {
    var section: RelatedClassifiedsSection? = null
    var sectionViewState: ClassifiedSaveController? = null
    /** The detail page's related listings (ClassifiedDetailBindingImpl's section data). */
    var sectionData: RelatedListingsState? = null

    override fun executeBindings() {}

    override fun onFieldChange(`object`: Any?, localFieldId: Int, fieldId: Int) = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun hasPendingBindings() = false

    override fun invalidateAll() {}
}
