package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.immoweb.R

/**
 * The classified and footer rows of an agency's listings (ClassifiedAdapter). The search result
 * list, the saved properties and the code search show their cards through the first commit's
 * ResultListAdapter.ClassifiedViewHolder.
 */
class ResultListPageAdapter private constructor() {

    class ClassifiedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.requireViewById<TextView>(R.id.result_title)
        val price: TextView = view.requireViewById<TextView>(R.id.result_price)
        val locality: TextView = view.requireViewById<TextView>(R.id.result_locality)
        val bedrooms: TextView = view.requireViewById<TextView>(R.id.result_bedrooms)
    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val progress: View = view.requireViewById<View>(R.id.result_footer_progress)
        val message: TextView = view.requireViewById<TextView>(R.id.result_footer_message)
        val retry: View = view.requireViewById<View>(R.id.result_footer_retry)
    }

    companion object {
    /** Shows [classified] in a result row (also the agency listings' rows). */
    fun bindClassified(holder: ClassifiedViewHolder, classified: Classified) {
        val context = holder.itemView.context
        val property = classified.property
        holder.title.text = property?.title ?: property?.type?.name
        val transaction = classified.transaction
        val rent = transaction?.type == TransactionTypes.FOR_RENT
        val price = if (rent) transaction?.rental?.monthlyRentalPrice else transaction?.sale?.price
        holder.price.text = when {
            transaction?.hidePrice == true || price == null -> context.getString(R.string.results_price_on_request)
            rent -> context.getString(R.string.results_price_monthly, PriceFormatter.formatNumber(price, false))
            else -> context.getString(R.string.results_price, PriceFormatter.formatNumber(price, false))
        }
        val address = property?.location?.address
        holder.locality.text = listOfNotNull(address?.postalCode, address?.locality).joinToString(" ")
        val bedrooms = property?.bedroom?.count
        holder.bedrooms.text = bedrooms?.let { context.resources.getQuantityString(R.plurals.results_bedrooms, it, it) }
        holder.bedrooms.visibility = if (bedrooms == null) View.GONE else View.VISIBLE
    }

    }
}
