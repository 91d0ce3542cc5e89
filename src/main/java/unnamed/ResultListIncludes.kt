/*
 * Binding classes for layouts included in the result list screen. SecondTopBarBinding finds its
 * two buttons once, at construction, and has no variables, so all its binding hooks do nothing and
 * report no change. ClassifiedsSectionBinding is abstract: each property setter stores the value,
 * then forwards it to setVariable under a numeric id, leaving the reaction to the subclass.
 */
package unnamed

// Written from ResultListFragmentBinding's and ResultListFragment's calls: the bindings of fragment_result_list's included layouts.

import android.view.View
import androidx.databinding.DataBindingComponent
import com.google.android.material.button.MaterialButton
import com.zenrinia.immoweb.R
import com.zenrinia.library.classifiedssection.model.RelatedClassifiedsSection

/** The bar under the toolbar (layout_resultlist_secondtopbar): the sort and filter buttons, which the fragment wires. */
class SecondTopBarBinding(component: DataBindingComponent?, root: View) : DataBindingBase(component, root, 0) {
    /**
     * Both lookups run during construction; requireViewById throws IllegalArgumentException when
     * the root lacks the id, so a layout without these buttons fails here.
     */
    val sortButton: MaterialButton = root.requireViewById(R.id.sort_button)
    val filterButton: MaterialButton = root.requireViewById(R.id.filter_button)

    override fun executeBindings() {}

    /**
     * With no variables or observables, every hook reports false and executeBindings has nothing
     * to apply.
     */
    override fun onFieldChange(`object`: Any?, localFieldId: Int, fieldId: Int) = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun hasPendingBindings() = false

    override fun invalidateAll() {}
}

/**
 * The related-classifieds section (layout_classifieds_section): the generated base under the first commit's
 * BaseItemViewHolder, whose binding SimilarClassifiedsBinding shows the rows; section and view state are its variables.
 */
abstract class ClassifiedsSectionBinding(component: DataBindingComponent?, root: View) : DataBindingBase(component, root, 0) {
    var section: RelatedClassifiedsSection? = null
        set(value) {
            field = value
            // The backing field is assigned before setVariable runs, so a subclass reading the
            // property inside setVariable sees the new value.
            setVariable(37, value)
        }
    var sectionViewState: ClassifiedSaveController? = null
        set(value) {
            field = value
            setVariable(120, value)
        }
    /** The detail page's related listings (ClassifiedDetailBindingImpl's section data): the section item, as [section] is the result list's. */
    var sectionData: SimilarClassifiedsSection? = null
        set(value) {
            field = value
            // Forwards under the same variable id as section, so setVariable gets detail-page and
            // result-list data through one id.
            setVariable(37, value)
        }
}
