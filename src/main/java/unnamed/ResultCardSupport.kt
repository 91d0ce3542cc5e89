package unnamed

// Written from the calls of ResultListAdapter, ClassifiedResultItemBinding and LayoutSaveiconBinding:
// the result list's paged-list names, a card's included sections and its save button's click.

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import com.google.android.flexbox.FlexboxLayout
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.immoweb.R
import com.zenrinia.library.customviews.CheckableImageView

/** ResultListAdapter's paged-list differ: the adapter's own list, by the names the adapter calls. */
class PagedListDiffer<T : Any>(private val adapter: PagedListAdapter<T, *>) {
    fun getItemCount(): Int = adapter.currentList?.size ?: 0

    fun getCurrentList(): PagedList<T>? = adapter.currentList

    fun submitList(list: PagedList<T>?, commitCallback: Runnable?) = adapter.submitList(list, commitCallback)
}

val <T : Any> PagedListAdapter<T, *>.pagedList: PagedListDiffer<T>
    get() = PagedListDiffer(this)

/** The items loaded so far, without loading more. */
val <T : Any> PagedList<T>.storage: List<T?>
    get() = snapshot()

/** A card's main information (layout_resultitem_maininfosection): its type, price and address. */
class MainInfoSectionBinding(component: DataBindingComponent?, root: View) : DataBindingBase(component, root, 0) {
    private val typeView: TextView = root.requireViewById<TextView>(R.id.result_title)
    private val priceView: TextView = root.requireViewById<TextView>(R.id.result_price)
    private val addressView: TextView = root.requireViewById<TextView>(R.id.result_locality)
    private var classified: Classified? = null
    private var dirty = true

    fun setClassified(classified: Classified?) {
        this.classified = classified
        dirty = true
        requestRebind()
    }

    override fun executeBindings() {
        dirty = false
        val context = root.context
        typeView.text = ClassifiedCards.getTypeLabel(context, classified)
        priceView.text = ClassifiedCards.getPriceLabel(context, classified, ClassifiedSections.buildPriceInfo(context, classified))
        addressView.text = ClassifiedCards.formatAddressLine(classified?.property?.location?.address)
    }

    override fun onFieldChange(`object`: Any?, localFieldId: Int, fieldId: Int) = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun hasPendingBindings() = dirty

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }
}

/** A card's status flags (layout_result_flags), added by ClassifiedBindings.populateTags. */
class ResultFlagsBinding(component: DataBindingComponent?, root: View) : DataBindingBase(component, root, 0) {
    fun setClassified(classified: Classified?) {
        with(ClassifiedBindings) { (root as FlexboxLayout).populateTags(classified, null) }
    }

    fun setHandler(handler: ClassifiedCards.Handler?) {}

    override fun executeBindings() {}

    override fun onFieldChange(`object`: Any?, localFieldId: Int, fieldId: Int) = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun hasPendingBindings() = false

    override fun invalidateAll() {}
}

/** A card's save button: toggles the classified's saved state through the save controller. */
class CardSaveClickListener(
    private val pageTrackingType: PageTrackingType?,
    private val saveController: ClassifiedSaveController?,
    private val classified: Classified?,
    private val saveButton: CheckableImageView,
    private val sectionType: SectionType?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        saveController?.toggleSaved(saveButton, classified, pageTrackingType ?: PageTrackingType.SEARCH_RESULT_LIST, view.context, true) { }
    }
}

