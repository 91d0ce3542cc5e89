package unnamed

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.ItemUnit
import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedBGIListFragment
import com.zenrinia.immoweb.R

/**
 * The views of item_classifiedbglilist_row, bound as the row's generated binding
 * (ClassifiedDetailBinding2, out of the build with its data-binding base) binds them: floor,
 * bedrooms and surface each shown only when known; the price only when known and the unit is not
 * sold; the sold label and the arrow by the sale status. A unit that is not sold opens its own
 * classified, by its id, with the list's price type (the generated binding's click).
 */
class ItemClassifiedbglilistRowBinding(val root: View) {
    val floorView: TextView = root.requireViewById(R.id.unit_floor)
    val bedroomsView: TextView = root.requireViewById(R.id.unit_bedrooms)
    val surfaceView: TextView = root.requireViewById(R.id.unit_surface)
    val priceView: TextView = root.requireViewById(R.id.unit_price)
    val statusView: TextView = root.requireViewById(R.id.unit_status)
    val arrowView: View = root.requireViewById(R.id.unit_arrow)

    fun bind(itemUnit: ItemUnit, bgiListener: ClassifiedBGIListFragment.HandlerBgiList?) {
        val sold = itemUnit.saleStatus == SaleStatus.SOLD
        val resources = root.resources
        floorView.text = resources.getString(R.string.floor) + " " + itemUnit.floor
        visibleOrGone(floorView, itemUnit.floor != null)
        bedroomsView.text = resources.getString(R.string.x_bd, itemUnit.bedroomCount)
        visibleOrGone(bedroomsView, itemUnit.bedroomCount != null)
        surfaceView.text = resources.getString(R.string.x_sqm, itemUnit.surface)
        visibleOrGone(surfaceView, itemUnit.surface != null)
        priceView.text = PriceFormatter.formatNullablePrice(root.context, itemUnit.price)
        visibleOrGone(priceView, itemUnit.price != null && !sold)
        visibleOrGone(statusView, sold)
        visibleOrGone(arrowView, !sold)
        root.setOnClickListener(if (sold) null else View.OnClickListener { view -> open(view, itemUnit, bgiListener) })
        root.isClickable = !sold
    }

    /** Does nothing without the list's handler; a unit without an id throws, as the generated binding does. */
    private fun open(view: View, itemUnit: ItemUnit, bgiListener: ClassifiedBGIListFragment.HandlerBgiList?) {
        if (bgiListener == null) return
        val context = view.context
        // The id-only classified that ClassifiedCards.createClassifiedWithId builds; the page loads the rest.
        val classified = Classified(internalStatus = Classified.InternalStatus.ID, id = itemUnit.id!!)
        context.startActivity(
            Intent(context, ClassifiedDetailActivity::class.java)
                .putExtra("EXTRA_CLASSIFIED", classified)
                .putExtra("EXTRA_PRICE_TYPE", bgiListener.priceTypes)
        )
    }

    private fun visibleOrGone(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
