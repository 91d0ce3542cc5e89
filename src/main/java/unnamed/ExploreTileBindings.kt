/*
 * Binds one explore tile's item to its image and label and sends a click on the tile to
 * ExploreRowClickHandler with that item. setVariable stores the item and calls invalidateAll,
 * which marks the binding dirty and asks the framework to rebind. executeBindings then clears the
 * flag and pushes the item's resources into the two views.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.zenrinia.library.model.advertising.ExploreRowItem

/**
 * The explore tiles' bindings (layouts item_homesection_explorecities and
 * item_homesection_explorepropertytypes, under the names the app's DataBinderMapperImpl gives them),
 * written on the first commit's ExploreRowBinding: the tile's picture and label from its item; a click
 * searches the item's query through ExploreRowClickHandler.
 */
open class ItemHomeSectionExploreCitiesBindingImpl(view: View) :
    ExploreRowBinding(null, view, view.findViewById<ShapeableImageView>(R.id.imageview_explore)) {

    private val label = view.findViewById<TextView>(R.id.textview_explore)!!
    /**
     * Starts true, so the first executeBindings runs even before any item is set;
     * hasPendingBindings reports this flag.
     */
    private var dirty = true

    init {
        setRootTag(view)
        // The listener reads mExploreRowItem at click time, so it follows later setVariable calls;
        // with no item set, a click does nothing.
        root.setOnClickListener { v -> mExploreRowItem?.let { ExploreRowClickHandler.dispatchExploreClick(v, it) } }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any other variable id is refused with false, and the current item and views stay as they
        // are.
        if (variableId != BaseRowAdapter.VARIABLE_ITEM) return false
        mExploreRowItem = value as ExploreRowItem?
        invalidateAll()
        return true
    }

    override fun executeBindings() {
        dirty = false
        val item = mExploreRowItem
        // With no item, resource id 0 is passed, which clears the image.
        imageView.setImageResource(item?.imageRes ?: 0)
        // A reused tile never keeps an old label: it gets the item's text resource, or null text
        // when there is no item.
        if (item != null) label.setText(item.labelRes) else label.text = null
    }

    override fun hasPendingBindings() = dirty

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/**
 * Adds nothing, so both explore layouts bind through the same image and label ids.
 */
class ItemHomeSectionExplorePropertyTypesBindingImpl(view: View) : ItemHomeSectionExploreCitiesBindingImpl(view)
