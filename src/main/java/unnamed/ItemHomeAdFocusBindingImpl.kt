// Written: item_home_adfocus's generated binding (the app mapper's ItemHomeAdFocusBindingImpl), from AdFocusAdapter's variables: an ad-focus ad's card.
package unnamed

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zenrinia.library.model.advertising.AdFocus

class ItemHomeAdFocusBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * The !! makes construction fail with a NullPointerException if the layout has no view with
     * this id.
     */
    val titleView: TextView = root.findViewById<TextView>(R.id.classifiedTitle)!!
    val priceView: TextView = root.findViewById<TextView>(R.id.classifiedPrice)!!
    var item: AdFocus? = null
    var handler: ClassifiedCards.Handler2? = null
    /**
     * A single flag instead of bits: any change rebinds all the views.
     */
    private var dirty = true

    init {
        setRootTag(root)
        invalidateAll()
    }

    /** The card: the classified's type and city, its price, and a tap opening it. */
    override fun executeBindings() {
        // Cleared before the variables are read, so a variable set during the pass marks the
        // binding dirty again.
        synchronized(this) { dirty = false }
        val ad = item
        val classified = ad?.classified
        val context = root.context
        // Example: type label House and locality Ghent give "House - Ghent"; a null locality
        // leaves just "House", and both null give an empty string.
        titleView.text = listOfNotNull(ClassifiedCards.getTypeLabel(context, classified),
            classified?.property?.location?.address?.locality).joinToString(" - ")
        priceView.text = ClassifiedCards.getPriceLabel(context, classified, handler?.priceInfo)
        // The section type is captured now, so a later click uses the value from the last binding
        // pass.
        val sectionType = handler?.sectionType
        // With no classified, null is passed, which removes any listener left from an earlier
        // binding.
        root.setOnClickListener(classified?.let { { v: View -> ClassifiedNavigator.openClassifiedFromHome(v, it, ad, sectionType) } })
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            37 -> item = value as AdFocus?
            30 -> handler = value as ClassifiedCards.Handler2?
            else -> return false
        }
        // For either variable, invalidateAll sets the flag and requests the rebind.
        invalidateAll()
        return true
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
