package unnamed

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.immoweb.R
import com.zenrinia.library.model.internal.CustomerGroup

/**
 * The customer group page's views (fragment_customergroup_detail), bound by hand as the generated
 * CustomerGroupDetailBinding did: the group's name, description and listing counts from the group
 * info of [CustomerGroupViewState.customer], the content shown only once the group is loaded, and
 * the for-sale / for-rent buttons opening the listings of all the group's agencies.
 */
class CustomerGroupDetailViewBinding private constructor(@JvmField val root: View) {

    val toolbar: MaterialToolbar = root.requireViewById<MaterialToolbar>(R.id.toolbar)
    val appBarLayout: AppBarLayout = root.requireViewById<AppBarLayout>(R.id.appbar)
    val recyclerView: RecyclerView = root.requireViewById<RecyclerView>(R.id.recyclerview_customergroupdetail_customers)
    private val loading: View = root.requireViewById<View>(R.id.progress_customergroupdetail)
    private val error: View = root.requireViewById<View>(R.id.textview_customergroupdetail_error)
    private val content: View = root.requireViewById<View>(R.id.layout_customergroupdetail_content)
    private val name: TextView = root.requireViewById<TextView>(R.id.textview_customergroupdetail_title)
    private val description: TextView = root.requireViewById<TextView>(R.id.textview_customergroupdetail_description)
    private val textViewForSale: TextView = root.requireViewById<TextView>(R.id.textview_customergroupdetail_sellproperties)
    private val textViewForRent: TextView = root.requireViewById<TextView>(R.id.textview_customergroupdetail_rentproperties)
    private val buttonForSale: View = root.requireViewById<View>(R.id.button_customergroupdetail_seesell)
    private val buttonForRent: View = root.requireViewById<View>(R.id.button_customergroupdetail_seerent)

    var viewState: CustomerGroupViewState? = null
        set(value) {
            field = value
            observe()
        }

    /** The description's see-more state. */
    var viewModel: CustomerDescriptionViewModel? = null

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            observe()
        }

    private var observed = false

    init {
        buttonForSale.setOnClickListener { v -> showClassifieds(v, TransactionTypes.FOR_SALE) }
        buttonForRent.setOnClickListener { v -> showClassifieds(v, TransactionTypes.FOR_RENT) }
        description.setOnClickListener { viewModel?.expanded?.let { it.value = it.value != true; bindDescription() } }
        bindGroup(null)
        bindCustomer(null)
    }

    private fun observe() {
        val owner = lifecycleOwner ?: return
        val state = viewState ?: return
        if (observed) return
        observed = true
        state.customerGroup.observe(owner) { bindGroup(it) }
        state.customer.observe(owner) { bindCustomer(it) }
    }

    /** The content shows only when the group is loaded; the member list follows the group. */
    private fun bindGroup(resource: Resource<CustomerGroup>?) {
        loading.visibility = if (resource?.status == LoadStatus.LOADING) View.VISIBLE else View.GONE
        error.visibility = if (resource?.status == LoadStatus.ERROR) View.VISIBLE else View.GONE
        content.visibility = if (resource?.status == LoadStatus.SUCCESS) View.VISIBLE else View.GONE
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /** A count of 0 hides that type's label and button. */
    private fun bindCustomer(customer: Customer?) {
        val groupInfo = customer?.groupInfo
        name.text = groupInfo?.name
        val forSaleCount = groupInfo?.activeClassifieds?.forSaleCount ?: 0
        val forRentCount = groupInfo?.activeClassifieds?.forRentCount ?: 0
        val resources = root.context.resources
        textViewForSale.text = resources.getQuantityString(R.plurals.x_properties_for_sale, forSaleCount, forSaleCount)
        textViewForRent.text = resources.getQuantityString(R.plurals.x_properties_for_rent, forRentCount, forRentCount)
        textViewForSale.visibility = if (forSaleCount > 0) View.VISIBLE else View.GONE
        buttonForSale.visibility = if (forSaleCount > 0) View.VISIBLE else View.GONE
        textViewForRent.visibility = if (forRentCount > 0) View.VISIBLE else View.GONE
        buttonForRent.visibility = if (forRentCount > 0) View.VISIBLE else View.GONE
        bindDescription()
    }

    private fun bindDescription() {
        val text = viewState?.customer?.value?.groupInfo?.description
        description.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        description.text = if (text.isNullOrEmpty()) "" else Html.fromHtml(text, 0)
        description.maxLines = if (viewModel?.expanded?.value == true) Int.MAX_VALUE else 5
    }

    /** The listings of every agency of the group, of one transaction type. */
    private fun showClassifieds(view: View, transactionType: TransactionTypes) {
        val group = viewState?.customerGroup?.value?.data ?: return
        val groupInfo = viewState?.customer?.value?.groupInfo ?: return
        val customerIds = (group.customersParent.orEmpty() + group.customersChildren.orEmpty()).mapNotNull { it.id }.distinct()
        val bundle = Bundle()
        bundle.putIntArray("EXTRA_CUSTOMER_IDS", customerIds.toIntArray())
        bundle.putString("EXTRA_CUSTOMER_NAME", groupInfo.name)
        bundle.putParcelable("EXTRA_CUSTOMER_TRANSACTION_TYPE", transactionType)
        Navigation.findNavController(view).navigate(R.id.action_customerGroupDetailFragment_to_customerPropertyListFragment, bundle, null)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CustomerGroupDetailViewBinding =
            CustomerGroupDetailViewBinding(inflater.inflate(R.layout.fragment_customergroup_detail, parent, attachToParent))
    }
}
