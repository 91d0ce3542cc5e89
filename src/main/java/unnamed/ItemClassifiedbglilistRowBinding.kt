package unnamed

import android.view.View
import android.widget.TextView
import com.zenrinia.feature.classified.data.model.ItemUnit
import com.zenrinia.immoweb.R

/**
 * The views of item_classifiedbglilist_row, bound as the row's generated binding
 * (ClassifiedDetailBinding2, out of the build with its data-binding base) binds them: floor,
 * bedrooms and surface each shown only when known; the price only when known and the unit is not
 * sold; the sold label and the arrow by the sale status.
 */
class ItemClassifiedbglilistRowBinding(val root: View) {
    val floorView: TextView = root.requireViewById(R.id.unit_floor)
    val bedroomsView: TextView = root.requireViewById(R.id.unit_bedrooms)
    val surfaceView: TextView = root.requireViewById(R.id.unit_surface)
    val priceView: TextView = root.requireViewById(R.id.unit_price)
    val statusView: TextView = root.requireViewById(R.id.unit_status)
    val arrowView: View = root.requireViewById(R.id.unit_arrow)

    fun bind(itemUnit: ItemUnit) {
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
    }

    private fun visibleOrGone(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
