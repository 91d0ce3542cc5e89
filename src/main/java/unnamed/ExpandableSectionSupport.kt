/*
 * Pieces of the classified details list, where each section is its own RecyclerView adapter joined
 * in a ConcatAdapter. ClassifiedHeaderItem shows a badge row. SectionClickListener expands and
 * collapses an ExpandableSectionItem by notifying row insertions and removals under its header.
 * The row and separator bindings wrap plain views without data-binding expressions. The click and
 * touch listeners open the sale's web address, the seller's page, or an info balloon on a score
 * row.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import com.zenrinia.library.balloon.GScoreInfoBalloonFactory
import com.zenrinia.library.balloon.PScoreInfoBalloonFactory
import com.zenrinia.customerdetail.activity.CustomerDetailActivity
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.immoweb.R

/**
 * One part of the details list's ConcatAdapter (ExpandableSectionItem, ClassifiedHeaderItem): an
 * adapter that makes and binds its own rows.
 */
abstract class BaseItem : RecyclerView.Adapter<BaseItem.ViewHolderBase>() {
    abstract fun getLayoutId(position: Int): Int
    abstract fun getItemData(position: Int): Any

    open class ViewHolderBase(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Lets a holder be built from a data binding; only its root view is kept.
         */
        constructor(binding: ViewDataBinding) : this(binding.root)
    }
}

/** The header of the details list: the classified's badge, once it has one. */
class ClassifiedHeaderItem : BaseItem() {
    var badge: ClassifiedBadge? = null
    var saveController: ClassifiedSaveController? = null

    /**
     * No badge means no row, so the header takes no space in the list.
     */
    override fun getItemCount(): Int = if (badge == null) 0 else 1
    override fun getLayoutId(position: Int): Int = 0
    override fun getItemData(position: Int): Any = badge ?: Unit
    /**
     * The cast holds because onCreateViewHolder always makes a bare TextView.
     */
    override fun onBindViewHolder(viewHolder: ViewHolderBase, position: Int) {
        (viewHolder.itemView as TextView).text = badge?.label
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase = ViewHolderBase(TextView(parent.context))
}

/** A classified's badge, as the details list's header shows it. */
class ClassifiedBadge(val label: String?)

/** A section header's tap: shows or hides the section's rows. */
class SectionClickListener(private val item: ExpandableSectionItem) {
    fun onClick(view: View) {
        // Counted before the toggle. The header is row 0 and the children take positions 1 to
        // rows. Example: with 3 children, expanding inserts positions 1 to 3 and collapsing
        // removes them. These counts must match what the item's getItemCount reports before and
        // after the toggle.
        val rows = item.section.children.size
        item.section.expanded = !item.section.expanded
        if (item.section.expanded) item.notifyItemRangeInserted(1, rows) else item.notifyItemRangeRemoved(1, rows)
        // Rebinds the header so it reflects the new expanded state.
        item.notifyItemChanged(0)
    }
}

/** The public sale's venue, a web address: opened in the browser. */
class OnlineSaleClickListener(private val context: Context, private val classified: Classified, private val row: Pair<*, *>) : View.OnClickListener {
    override fun onClick(view: View) {
        // The row's second value must be the address string; any other type throws
        // ClassCastException, and a device with no app for the intent throws
        // ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(row.second as String)))
    }
}

/** The seller's name: opens the seller's page. */
class ClientInfoClickListener(private val customer: Customer) : View.OnClickListener {
    override fun onClick(view: View) {
        // Passed under the EXTRA_CUSTOMER key, so Customer must be parcelable or serializable for
        // putExtra to accept it.
        view.context.startActivity(Intent(view.context, CustomerDetailActivity::class.java).putExtra("EXTRA_CUSTOMER", customer))
    }
}

/** Which sellers have a page of their own: the agencies. */
object CustomerTypeMapper {
    /**
     * A null type is not in the set, so it is never clickable.
     */
    fun isClickable(type: SellerType?): Boolean = type in AGENCIES

    /** The agency kinds, which the details list titles "Agency". */
    val AGENCIES = setOf(SellerType.AGENCY, SellerType.REAL_ESTATE_AGENCY, SellerType.AGENCY_PAYING_WITH_OGONE, SellerType.PREPAID_AGENCY, SellerType.HOLIDAY_AGENCY, SellerType.REAL_ESTATE_AGENT)
}

/** item_expandablesection_header's binding; ResultTextBinding is the generated one. */
abstract class ItemExpandablesectionHeaderBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val container: ConstraintLayout,
    @JvmField val resultLabelTextLayout: MaterialTextView
) : ViewDataBinding(component, root, 0) {
    @JvmField var mText: String? = null

    abstract fun setText(text: String?)

    /**
     * textTitle and setTitle are other names for resultLabelTextLayout and setText.
     */
    val textTitle: MaterialTextView get() = resultLabelTextLayout
    fun setTitle(title: String?) = setText(title)
}

/** item_expandablesection_row's binding: a label and its value (text or picture). */
class ItemExpandablesectionRowBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * requireViewById throws instead of returning null when the layout lacks the id.
     */
    @JvmField val imageValue: ImageView = root.requireViewById(R.id.image_value)
    @JvmField val imageScoreSymbol: ImageView = root.requireViewById(R.id.image_score_symbol)
    @JvmField val textLabel: MaterialTextView = root.requireViewById(R.id.text_label)
    @JvmField val textValue: MaterialTextView = root.requireViewById(R.id.text_value)

    init {
        // Tags the root with this binding so data-binding lookups on the view find it.
        setRootTag(root)
    }

    /**
     * Values are set directly on the views, not through data-binding variables.
     */
    fun setLabel(label: String?) { textLabel.text = label }
    fun setValue(value: String?) { textValue.text = value }

    /**
     * No variables or observed fields: executing does nothing, nothing is ever pending, and
     * setVariable refuses every id by returning false.
     */
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/** item_expandablesection_separator's binding. */
class ItemExpandablesectionSeparatorBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * The whole layout is the separator view.
     */
    @JvmField val separator: View = root

    init {
        setRootTag(root)
    }

    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/** Pads a row by the content's margin on both sides. */
fun View.applyContentMargin(dimenRes: Int) {
    val margin = resources.getDimensionPixelSize(dimenRes)
    // Only start and end change, mirrored in right-to-left layouts; top and bottom keep their
    // padding. Example: a 16dp dimension at density 2 pads 32px on each side.
    setPaddingRelative(margin, paddingTop, margin, paddingBottom)
}

/** The P-score row's info icon: a tap on it shows the P-score balloon. */
class PScoreTouchListener : View.OnTouchListener {
    /**
     * Both score listeners share the same hit test and differ only in the balloon factory.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean = showBalloonOnEndDrawable<PScoreInfoBalloonFactory>(view, event)
}

/** The G-score row's info icon: a tap on it shows the G-score balloon. */
class GScoreTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean = showBalloonOnEndDrawable<GScoreInfoBalloonFactory>(view, event)
}

/** DrawableEndTouchListener's rule with another balloon: a release on the end drawable shows it under the view. */
private inline fun <reified T : Balloon.Factory> showBalloonOnEndDrawable(view: View, event: MotionEvent): Boolean {
    // Every other event is consumed, ACTION_DOWN included, so the view keeps receiving the gesture
    // and the final ACTION_UP arrives here.
    if (event.action != MotionEvent.ACTION_UP) return true
    val textView = view as TextView
    // Index 2 of the relative drawables is the end drawable; without one the touch is not handled.
    val drawable = textView.compoundDrawablesRelative[2] ?: return false
    // In right-to-left layouts the end drawable is on the left, so the hit region runs from 0 to
    // paddingStart plus its width.
    val tappedEnd = if (textView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
        event.x.toInt() <= textView.paddingStart + drawable.bounds.width()
    } else {
        // Example: a width of 400, paddingEnd 16 and a 24px drawable make any x of 360 or more a
        // tap on it.
        event.x.toInt() >= textView.width - textView.paddingEnd - drawable.bounds.width()
    }
    if (!tappedEnd) return false
    // The touch is consumed, so the view's click handling is run here.
    textView.performClick()
    val loc = IntArray(2)
    view.getLocationInWindow(loc)
    // balloon<T>() gives a Lazy, and reading value builds the balloon. It shows under the view,
    // shifted left by half the view's x in the window; an x of 100 shifts it 50px.
    view.balloon<T>().value.showAlignBottom(view, -(loc[0] / 2))
    return true
}
