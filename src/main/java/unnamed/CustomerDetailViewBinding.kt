package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.immoweb.R

/** Whether the customer page's description is shown in full ("see more"), and its button's label. */
class CustomerDescriptionViewModel : ViewModel() {
    @JvmField
    val expanded = MutableLiveData(false)

    @JvmField
    val toggleLabel = MutableLiveData<String>()
}

/**
 * The customer page's views (fragment_customer_detail), bound by hand: the agency card, its
 * opening hours, and the call, website, listings and contact buttons, from the customer view
 * model's resource.
 */
class CustomerDetailViewBinding private constructor(val root: View) {

    val customerDetailToolbar: MaterialToolbar = root.requireViewById<MaterialToolbar>(R.id.toolbar)
    val customerDetailAppbarlayout: AppBarLayout = root.requireViewById<AppBarLayout>(R.id.appbar)
    private val name: TextView = root.requireViewById<TextView>(R.id.textview_customerdetail_statisticlisting_name)
    private val ipi: TextView = root.requireViewById<TextView>(R.id.textview_customerdetail_statisticlisting_ipi)
    private val address: TextView = root.requireViewById<TextView>(R.id.textview_customerdetail_address)
    private val website: TextView = root.requireViewById<TextView>(R.id.textview_customerdetail_website)
    private val description: TextView = root.requireViewById<TextView>(R.id.textview_customerdetail_description)
    private val openingHoursTitle: TextView = root.requireViewById<TextView>(R.id.textview_customerdetail_openinghours)
    private val openingHours: TableLayout = root.requireViewById<TableLayout>(R.id.table_customerdetail_openinghours)
    private val appointment: TextView = root.requireViewById<TextView>(R.id.textview_customerdetail_appointment)
    private val loading: View = root.requireViewById<View>(R.id.progress_customerdetail)
    private val error: TextView = root.requireViewById<TextView>(R.id.textview_customerdetail_error)
    private val callNow: View = root.requireViewById<View>(R.id.btn_call_now)
    private val forSale: TextView = root.requireViewById<TextView>(R.id.btn_for_sale)
    private val forRent: TextView = root.requireViewById<TextView>(R.id.btn_for_rent)
    private val requestInfo: View = root.requireViewById<View>(R.id.btn_request_info)
    private val belongsToGroup: TextView = root.requireViewById<TextView>(R.id.textview_customerdetail_belonglgroup)

    /** Link events (the website). */
    var customerDetailViewModel: EventViewModel? = null

    /** The customer and its loading state. */
    var classifiedDetailActionViewModel: CustomerViewModel? = null
        set(value) {
            field = value
            observe()
        }

    /** The description's see-more state. */
    var classifiedDetailViewModel: CustomerDescriptionViewModel? = null

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            observe()
        }

    private var observed = false

    init {
        callNow.setOnClickListener { v -> customer()?.let { CustomerUtils.onCallClick(v, it, PageTrackingType.CUSTOMER_DETAIL, null) } }
        website.setOnClickListener { customerDetailViewModel?.openLink(customer()?.publicInfo?.website) }
        forSale.setOnClickListener { v -> customer()?.let { CustomerNavigation.navigateToCustomerProperties(v, it, TransactionTypes.FOR_SALE) } }
        forRent.setOnClickListener { v -> customer()?.let { CustomerNavigation.navigateToCustomerProperties(v, it, TransactionTypes.FOR_RENT) } }
        requestInfo.setOnClickListener { v ->
            Navigation.findNavController(v).navigate(R.id.action_customerDetailFragment_to_customerRequestInfoFragment, null, null)
        }
        description.setOnClickListener { classifiedDetailViewModel?.expanded?.let { it.value = it.value != true; bindDescription() } }
        bind(null)
    }

    private fun customer(): Customer? = classifiedDetailActionViewModel?.resourceHolder?.value?.data

    private fun observe() {
        val owner = lifecycleOwner ?: return
        val viewModel = classifiedDetailActionViewModel ?: return
        if (observed) return
        observed = true
        viewModel.resourceHolder.observe(owner) { bind(it) }
    }

    private fun bind(resource: Resource<Customer>?) {
        val customer = resource?.data
        val publicInfo = customer?.publicInfo
        val context = root.context
        loading.visibility = if (resource?.status == LoadStatus.LOADING) View.VISIBLE else View.GONE
        error.visibility = if (resource?.status == LoadStatus.ERROR) View.VISIBLE else View.GONE
        name.text = publicInfo?.name
        name.visibility = if (publicInfo?.name != null) View.VISIBLE else View.GONE
        ipi.text = context.getString(R.string.registered_ipi_number_x, publicInfo?.ipiNo)
        ipi.visibility = if (publicInfo?.ipiNo != null) View.VISIBLE else View.GONE
        val a = customer?.location?.address
        val formatted = listOfNotNull(
            listOfNotNull(a?.street, a?.number).joinToString(" ").takeIf { it.isNotEmpty() },
            listOfNotNull(a?.postalCode, a?.locality).joinToString(" ").takeIf { it.isNotEmpty() }
        ).joinToString(", ")
        address.text = formatted
        address.visibility = if (formatted.isNotEmpty()) View.VISIBLE else View.GONE
        website.text = publicInfo?.website
        website.visibility = if (publicInfo?.website.isNullOrBlank()) View.GONE else View.VISIBLE
        callNow.visibility = if (CustomerUtils.hasTrackedNumbers(customer)) View.VISIBLE else View.GONE
        // A count of 0 hides the button: 3 for rent and 0 for sale shows only the rent one.
        val forSaleCount = publicInfo?.activeClassifieds?.forSaleCount ?: 0
        val forRentCount = publicInfo?.activeClassifieds?.forRentCount ?: 0
        forSale.text = context.resources.getQuantityString(R.plurals.x_properties_for_sale, forSaleCount, forSaleCount)
        forRent.text = context.resources.getQuantityString(R.plurals.x_properties_for_rent, forRentCount, forRentCount)
        forSale.visibility = if (forSaleCount > 0) View.VISIBLE else View.GONE
        forRent.visibility = if (forRentCount > 0) View.VISIBLE else View.GONE
        requestInfo.visibility = if (customer != null) View.VISIBLE else View.GONE
        bindDescription()
        bindOpeningHours(customer)
        bindGroup(customer)
    }

    /**
     * "This agency belongs to <group>", the first occurrence of the group's name linking to the
     * group page (CustomerGroupLinkSpan); hidden for an agency without a group.
     */
    private fun bindGroup(customer: Customer?) {
        val groupName = customer?.groupInfo?.name
        belongsToGroup.visibility = if (customer?.groupInfo != null) View.VISIBLE else View.GONE
        if (customer == null || groupName == null) return
        val text = root.context.getString(R.string.this_agency_belongs_to, groupName)
        val start = text.indexOf(groupName)
        val spannable = android.text.SpannableString(text)
        if (start >= 0) {
            spannable.setSpan(CustomerGroupLinkSpan(customer), start, start + groupName.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        belongsToGroup.text = spannable
        belongsToGroup.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    private fun bindDescription() {
        val text = customer()?.publicInfo?.description
        description.text = if (text.isNullOrEmpty()) root.context.getString(R.string.missing_description_error) else android.text.Html.fromHtml(text, 0)
        description.maxLines = if (classifiedDetailViewModel?.expanded?.value == true) Int.MAX_VALUE else 5
    }

    /**
     * One row per day with its ranges ("09:00 - 12:00", a later range on its own line, "?" for a
     * missing time, " *" for an appointment-only range); the note shows when the first range
     * found needs an appointment.
     */
    private fun bindOpeningHours(customer: Customer?) {
        val timetable = customer?.timetable
        openingHours.removeAllViews()
        openingHoursTitle.visibility = if (timetable != null) View.VISIBLE else View.GONE
        openingHours.visibility = if (timetable != null) View.VISIBLE else View.GONE
        appointment.visibility =
            if (timetable?.firstNotNullOfOrNull { it.openingHours?.firstOrNull() }?.appointmentRequired == true) View.VISIBLE else View.GONE
        timetable?.forEach { day ->
            val weekDay = day.dayOfTheWeek ?: return@forEach
            val hours = day.openingHours ?: return@forEach
            val text = hours.joinToString("\n") { hour ->
                "${hour.fromTime ?: "?"} - ${hour.toTime ?: "?"}" + if (hour.appointmentRequired == true) " *" else ""
            }
            val row = TableRow(root.context)
            row.addView(TextView(root.context).apply { setText(weekDay.label) })
            row.addView(TextView(root.context).apply { setText(text) })
            openingHours.addView(row)
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CustomerDetailViewBinding =
            CustomerDetailViewBinding(inflater.inflate(R.layout.fragment_customer_detail, parent, attachToParent))
    }
}
