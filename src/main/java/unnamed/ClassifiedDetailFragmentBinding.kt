package unnamed

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.zenrinia.customerdetail.activity.CustomerDetailActivity
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.immoweb.R
import com.zenrinia.library.customviews.CheckableImageView
import com.zenrinia.library.widget.TrackingView
import unnamed.ClassifiedDetailViewModel.Detail as ClassifiedDetailViewModel2

/**
 * The standard detail page's binding (layout fragment_classified_detail), written by hand: the
 * generated one (ClassifiedDetailBindingImpl) stays out. Its views are those ClassifiedDetailHandler
 * reaches; once its variables and lifecycle owner are set it shows the view model's selected
 * classified and handles the clicks the generated binding's expressions handle (request info,
 * agency, map, mortgage simulation; the units' rows are ItemPropertiesRowBinding's; price, address,
 * features, media buttons, documents and report are the main info's, layout_maininfo_classified).
 */
class ClassifiedDetailFragmentBinding private constructor(val root: View) {
    val toolbar: MaterialToolbar = root.requireViewById(R.id.toolbar)
    val pictureList: RecyclerView = root.requireViewById(R.id.picture_list)
    val favoriteButton: CheckableImageView = root.requireViewById(R.id.detail_save)
    val shareButton: View = root.requireViewById(R.id.detail_share)
    val bannerContainer: ViewGroup = root.requireViewById(R.id.banner_container)
    val detailsRecyclerView: RecyclerView = root.requireViewById(R.id.details_recycler_view)
    val contentLayout = ContentLayout(root.requireViewById(R.id.content_layout))
    /** The main info (layout_maininfo_classified), bound by the first commit's ClassifiedDetailsBindingImpl. */
    val mainInfoLayout: MainInfoBinding = DataBindingUtil.bind(root.requireViewById(R.id.main_info))!!
    val listSection = ListSection(root.requireViewById(R.id.list_section))
    val mapContainer = MapContainer(root.requireViewById(R.id.detail_map))
    val insuranceSection = InsuranceSection(root.requireViewById(R.id.insurance_section))

    class ContentLayout(val root: View) {
        val galleryView: View = root.requireViewById(R.id.gallery_view)
        val contactButton: View = root.requireViewById(R.id.contact_button)
        val title: TextView = root.requireViewById(R.id.detail_title)
        val description: TextView = root.requireViewById(R.id.detail_description)
        val agency: TextView = root.requireViewById(R.id.detail_agency)
        val requestInfoButton: View = root.requireViewById(R.id.detail_contact)
        val mortgageButton: View = root.requireViewById(R.id.detail_mortgage)
        val mortgageBadge: View = root.requireViewById(R.id.detail_mortgage_badge)
        val loadError: TextView = root.requireViewById(R.id.detail_error)
    }

    class ListSection(val root: View) {
        val recyclerView: RecyclerView = root.requireViewById(R.id.recycler_view)
    }

    class MapContainer(val root: TrackingView)

    class InsuranceSection(val root: View) {
        val insuranceView: TextView = root.requireViewById(R.id.insurance_view)
    }

    var viewModel: ClassifiedDetailViewModel2? = null
    var leadSender: LeadSender? = null
    var saveController: ClassifiedSaveController? = null
    var detailViewModel: ClassifiedDetailViewModel? = null

    /** Setting the owner starts the bindings, for the life of that owner. */
    var lifecycleOwner: LifecycleOwner? = null
        set(owner) {
            field = owner
            val viewModel = viewModel ?: return
            owner ?: return
            listSection.recyclerView.layoutManager = LinearLayoutManager(root.context)
            pictureList.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
            mainInfoLayout.setViewModel(viewModel)
            mainInfoLayout.lifecycleOwner = owner
            viewModel.selectedClassified.observe(owner) { classified -> if (classified != null) bind(classified) }
            viewModel.badgeVisibleState.observe(owner) { visible ->
                contentLayout.mortgageBadge.visibility = if (visible == true) View.VISIBLE else View.GONE
            }
            detailViewModel?.errorMessage?.observe(owner) { message ->
                contentLayout.loadError.text = message
                contentLayout.loadError.visibility = if (message == null) View.GONE else View.VISIBLE
            }
        }

    private fun bind(classified: Classified) {
        val context = root.context
        val property = classified.property
        contentLayout.title.text = property?.title ?: property?.type?.name
        val address = property?.location?.address
        (contentLayout.galleryView as TextView).text = listOfNotNull(address?.postalCode, address?.locality).joinToString(" ")
        // The property's own description (HTML), else the other languages', else the missing-description text.
        val description = property?.description
        val alternativeDescriptions = property?.alternativeDescriptions
        contentLayout.description.text = when {
            !description.isNullOrEmpty() -> Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
            alternativeDescriptions != null ->
                Html.fromHtml(LanguageFormatter.format(context, alternativeDescriptions, true).orEmpty(), Html.FROM_HTML_MODE_LEGACY)
            else -> context.getString(R.string.missing_description_error)
        }
        // The brand booster: the first customer, the agency whose page it opens.
        val customer = classified.customers?.firstOrNull()
        if (customer?.getCustomerId() != null) {
            contentLayout.agency.text = customer.publicInfo?.name ?: customer.getCustomerId().toString()
            contentLayout.agency.visibility = View.VISIBLE
            contentLayout.agency.setOnClickListener {
                context.startActivity(Intent(context, CustomerDetailActivity::class.java).putExtra("EXTRA_CUSTOMER", customer))
            }
        }
        contentLayout.requestInfoButton.setOnClickListener { requestInfo(FragmentManager.findFragment(it)) }
        // The map preview opens the classified's map.
        mapContainer.root.setOnClickListener {
            FragmentManager.findFragment<Fragment>(it).findNavController().navigate(R.id.action_classifiedDetailFragment_to_classifiedMapFragment)
        }
        // The mortgage simulation, offered when Remote Config gives its URL.
        val mortgageUrl = viewModel?.mortgageSimulationUrl.orEmpty()
        contentLayout.mortgageButton.visibility = if (mortgageUrl.isEmpty()) View.GONE else View.VISIBLE
        contentLayout.mortgageButton.setOnClickListener { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mortgageUrl))) }
        favoriteButton.isChecked = classified.userInfo?.isBookmarked == true
        // The details list (rooms, surfaces, energy, ...), as the generated binding fills it.
        ClassifiedDetailsBinder.populateClassifiedDetails(detailsRecyclerView, classified, null, saveController)
    }

    /** The request-info form, for the leaflet rather than the project brochure. */
    fun requestInfo(fragment: Fragment) {
        fragment.findNavController().navigate(
            R.id.action_classifiedDetailFragment_to_classifiedRequestInfoFragment,
            bundleOf("requestLeaflet" to true, "requestProjectBrochure" to false)
        )
    }

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean) =
            ClassifiedDetailFragmentBinding(inflater.inflate(R.layout.fragment_classified_detail, container, attach))
    }
}
