package com.zenrinia.feature.classified.detail.ui.fragment

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.zenrinia.customerdetail.activity.CustomerDetailActivity
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.classified.detail.ui.documents.ClassifiedDocumentsActivity
import com.zenrinia.immoweb.R
import com.zenrinia.library.customviews.CheckableImageView
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.repository.UserRepository
import unnamed.AdSlotType
import unnamed.AdvertisementHelper
import unnamed.ApiClientProvider
import unnamed.ApplicationContextHolder
import unnamed.ClassifiedApi
import unnamed.ClassifiedDetailTracking
import unnamed.ClassifiedDetailViewModel
import unnamed.ClassifiedListTracking
import unnamed.ClassifiedRepository
import unnamed.ClassifiedStateStore
import unnamed.ClassifiedListViewModel
import unnamed.ClassifiedListener
import unnamed.ClassifiedSaveController
import unnamed.ClassifiedSharedViewModel
import unnamed.FavoriteIds
import unnamed.HandleBundle
import unnamed.LanguageFormatter
import unnamed.MessageSink
import unnamed.PageTrackingType
import unnamed.PriceFormatter
import unnamed.PriceType
import unnamed.ResourceProvider
import unnamed.LoadStatus
import unnamed.SearchRepository
import unnamed.ViewIdConstants
import unnamed.housing
import service.WebService

/**
 * The classified graph's start screen while ClassifiedDetailFragment stays out of the build (its
 * delegates, ClassifiedDetailHandler and ClassifiedDetailPresenter, and their generated bindings
 * need ~150 classes that exist nowhere); it runs on the first commit's view model,
 * ClassifiedDetailViewModel.Detail, which loads, shares and offers the calls-to-action. It follows the
 * fragment's rules for its arguments: a FULL or SUMMARY `EXTRA_CLASSIFIED` is shown at once; one
 * with only its id (InternalStatus.ID), the deep link's `classifiedId` (its `id=` parameter) or the
 * `classified_id` extra of the `view_classified` action shows a spinner while the classified loads.
 */
class ClassifiedDetailPage : Fragment() {

    /**
     * The first commit's detail view model, built as ClassifiedDetailFragment's factory builds it:
     * the classifieds API's repositories, the locations API, the activity's shared state and price
     * type, and the device id.
     */
    val viewModel: ClassifiedDetailViewModel.Detail by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val api = ApiClientProvider(1).invoke() as ClassifiedApi
                return ClassifiedDetailViewModel.Detail(
                    SearchRepository(api), ClassifiedRepository(api), HandleBundle(), ApiClients.locationApi(),
                    ResourceProvider(), stateStore, sharedViewModel,
                    object : MessageSink {
                        override fun notifyMessage(message: String) {}
                        override fun log(tag: String, message: String) {}
                    },
                    object : ClassifiedListTracking {}, object : ClassifiedDetailTracking {}, FavoriteIds.deviceId
                ) as T
            }
        }
    }

    private val stateStore: ClassifiedStateStore by activityViewModels()

    /** Saves/unsaves the shown classified against the user's favourite bookmarks. */
    val saveController: ClassifiedSaveController by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ClassifiedSaveController(
                UserRepository(object : WebService {}, ApiClients.userService()),
                object : ClassifiedListener {
                    override fun onSaveRequested(classified: Classified, showActionTracking: Boolean) {
                    }

                    override fun onSaveCompleted(classified: Classified, saved: Boolean) {
                    }
                }
            ) as T
        }
    }

    /** The classified the graph's other screens (the request-info form) read. */
    private val sharedViewModel: ClassifiedSharedViewModel by activityViewModels()

    /** The unit picked for the units list. */
    private val classifiedListViewModel: ClassifiedListViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ad manager and the ad server's repository that the page's banner goes through.
        AdvertisementHelper.initAdManager(ApplicationContextHolder.getAppContext() as Application)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frameLayout = FrameLayout(requireContext())
        frameLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val progressBar = ProgressBar(requireContext())
        progressBar.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        )
        progressBar.isIndeterminate = true
        frameLayout.addView(progressBar)
        return frameLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel.selectedClassified.value == null && viewModel.classifiedIdLive.value == null) {
            val arguments = arguments
            val classified = arguments?.getParcelable<Classified>("EXTRA_CLASSIFIED")
            val intent = activity?.intent
            if (classified != null) {
                if (classified.internalStatus == Classified.InternalStatus.ID) viewModel.setClassifiedId(classified.id)
                else viewModel.selectedClassified.value = classified
                // The fragment's price type: the one passed, else PRICE for a sale and
                // MONTHLY_RENTAL_PRICE otherwise; the units list reads it.
                sharedViewModel.priceType.value = arguments?.getSerializable("EXTRA_PRICE_TYPE") as PriceType?
                    ?: if (classified.transaction?.type == TransactionTypes.FOR_SALE) PriceType.PRICE else PriceType.MONTHLY_RENTAL_PRICE
            } else if (arguments?.containsKey("classifiedId") == true) {
                val link = arguments.getString("classifiedId").orEmpty()
                val id = if (link.contains("id=")) Uri.parse(if (link.contains("?")) link else "?$link").getQueryParameter("id") else link
                if (!id.isNullOrEmpty() && TextUtils.isDigitsOnly(id)) viewModel.setClassifiedId(id.toInt())
            } else if (intent?.action == "com.zenrinia.classifieddetail.view_classified" && intent.hasExtra("classified_id")) {
                val id = arguments?.getString("classified_id")
                if (!id.isNullOrEmpty() && TextUtils.isDigitsOnly(id)) viewModel.setClassifiedId(id.toInt())
            }
        }
        viewModel.selectedClassified.observe(viewLifecycleOwner) { classified ->
            if (classified != null) {
                sharedViewModel.classified.value = classified
                showClassified(view as FrameLayout, classified)
            }
        }
        // A failed load by id: the error state (layout_loaderanderror) in place of the spinner.
        viewModel.classifiedIdChanges.observe(viewLifecycleOwner) { resource ->
            if (resource.status == LoadStatus.ERROR) {
                val frameLayout = view as FrameLayout
                frameLayout.removeAllViews()
                frameLayout.addView(LayoutInflater.from(frameLayout.context).inflate(R.layout.classified_detail_error, frameLayout, false))
            }
        }
        // The save toggle follows the favourites the view model reads back on each resume.
        viewModel.favoriteEvent.observe(viewLifecycleOwner) { saved ->
            view.findViewById<CheckableImageView>(R.id.detail_save)?.isChecked = saved
        }
        // The share text the view model builds, handed to the system's share sheet.
        viewModel.shareEvent.observe(viewLifecycleOwner) { event ->
            startActivity(Intent.createChooser(event.intent, null))
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateFavoriteState()
    }

    private fun showClassified(frameLayout: FrameLayout, classified: Classified) {
        frameLayout.removeAllViews()
        val content = LayoutInflater.from(frameLayout.context).inflate(R.layout.classified_detail_page, frameLayout, false)
        val property = classified.property
        content.requireViewById<TextView>(R.id.detail_title).text = property?.title ?: property?.type?.name
        val transaction = classified.transaction
        val rent = transaction?.type == TransactionTypes.FOR_RENT
        val price = if (rent) transaction?.rental?.monthlyRentalPrice else transaction?.sale?.price
        content.requireViewById<TextView>(R.id.detail_price).text = when {
            transaction?.hidePrice == true || price == null -> getString(R.string.results_price_on_request)
            rent -> getString(R.string.results_price_monthly, PriceFormatter.formatNumber(price, false))
            else -> getString(R.string.results_price, PriceFormatter.formatNumber(price, false))
        }
        val address = property?.location?.address
        content.requireViewById<TextView>(R.id.detail_locality).text =
            listOfNotNull(address?.postalCode, address?.locality).joinToString(" ")
        // The description as the detail binding sets it: the property's own (HTML), else the
        // alternative languages', else the missing-description text.
        val description = property?.description
        val alternativeDescriptions = property?.alternativeDescriptions
        content.requireViewById<TextView>(R.id.detail_description).text = when {
            !description.isNullOrEmpty() -> Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
            alternativeDescriptions != null ->
                Html.fromHtml(LanguageFormatter.format(requireContext(), alternativeDescriptions, true).orEmpty(), Html.FROM_HTML_MODE_LEGACY)
            else -> getString(R.string.missing_description_error)
        }
        // The first customer is the agency, as the binding's brand booster block takes it; its
        // page opens with the extra ClassifiedNavigator.openCustomer puts.
        val customer = classified.customers?.firstOrNull()
        val agency = content.requireViewById<TextView>(R.id.detail_agency)
        if (customer?.getCustomerId() != null) {
            agency.text = customer.publicInfo?.name ?: customer.getCustomerId().toString()
            agency.visibility = View.VISIBLE
            agency.setOnClickListener {
                startActivity(Intent(requireContext(), CustomerDetailActivity::class.java).putExtra("EXTRA_CUSTOMER", customer))
            }
        }
        // The binding's request-info click: the leaflet, not the project brochure.
        content.requireViewById<View>(R.id.detail_contact).setOnClickListener {
            findNavController().navigate(
                R.id.action_classifiedDetailFragment_to_classifiedRequestInfoFragment,
                bundleOf("requestLeaflet" to true, "requestProjectBrochure" to false)
            )
        }
        // The report link opens the report screen with no arguments, as unnamed/TextLinkUtils does.
        content.requireViewById<View>(R.id.detail_report).setOnClickListener {
            findNavController().navigate(R.id.classifiedReportFragment)
        }
        // The detail page's save toggle (action_save): the controller saves or unsaves, or opens
        // log-in when nobody is logged in; it sends ACTION_REFRESH_FAVORITES through FavoriteIds.
        FavoriteIds.broadcastManager = LocalBroadcastManager.getInstance(requireContext().applicationContext)
        val save = content.requireViewById<CheckableImageView>(R.id.detail_save)
        save.isChecked = classified.userInfo?.isBookmarked == true
        save.setOnClickListener {
            saveController.toggleSaved(it, classified, PageTrackingType.PROPERTY_DETAIL, requireContext(), true) {}
        }
        // The banner, as the detail handler adds it: the ad server's configs of the banner slots
        // are stored, then the middle slot is shown with the classified's attributes.
        val bannerContainer = content.requireViewById<ViewGroup>(R.id.banner_container)
        AdvertisementHelper.fetchAdvertisements(AdvertisementHelper.getBannerSlots(), AdSlotType.DETAIL, classified.housing())
            .observe(viewLifecycleOwner) { resource ->
                val advertisements = resource.data ?: return@observe
                AdvertisementHelper.storeAdvertisements(advertisements, AdSlotType.DETAIL)
                @Suppress("UNCHECKED_CAST")
                val attributes = AdvertisementHelper.classifiedAttributes(classified) as LinkedHashMap<String, String>
                AdvertisementHelper.createBannerView(
                    attributes, AdvertisementHelper.getMiddleBannerSlot(), AdSlotType.DETAIL, requireContext(), this
                )?.let { bannerContainer.addView(it, 0) }
            }
        // A new-build project's units: the unit row's click picks the unit, then opens the units
        // list by its destination id, as unnamed/ItemPropertiesRowBinding does.
        val unit = classified.cluster?.units?.firstOrNull()
        if (unit != null) {
            val units = content.requireViewById<View>(R.id.detail_units)
            units.visibility = View.VISIBLE
            units.setOnClickListener {
                classifiedListViewModel.unitLiveData.value = unit
                findNavController().navigate(R.id.classifiedBGIListFragment)
            }
        }
        // The documents (floor plans, specifications) of the classified's media, counted by the
        // detail view model's documentCountText; the button opens them in
        // ClassifiedDocumentsActivity under the extra that activity reads.
        val documents = ArrayList(classified.media?.documents?.values.orEmpty())
        if (documents.isNotEmpty()) {
            val documentsButton = content.requireViewById<TextView>(R.id.detail_documents)
            documentsButton.text = ClassifiedDetailViewModel.Detail.documentCountText(requireContext(), classified)
            documentsButton.visibility = View.VISIBLE
            documentsButton.setOnClickListener {
                startActivity(
                    Intent(requireContext(), ClassifiedDocumentsActivity::class.java)
                        .putParcelableArrayListExtra(ClassifiedDocumentsActivity.PARAM_DOCUMENTS, documents)
                )
            }
        }
        // The map view opens the classified's map by the detail page's action.
        content.requireViewById<View>(R.id.detail_map).setOnClickListener {
            findNavController().navigate(R.id.action_classifiedDetailFragment_to_classifiedMapFragment)
        }
        // The photo gallery, opened as unnamed/ClassifiedItemBinding2 does; it shows the shared
        // classified's pictures.
        content.requireViewById<View>(R.id.detail_gallery).setOnClickListener {
            findNavController().navigate(ViewIdConstants.classifiedGalleryFragment)
        }
        // Share: the classified's link with the code's UTM parameters (shareClassified).
        content.requireViewById<View>(R.id.detail_share).setOnClickListener { viewModel.shareClassified(requireContext()) }
        // The mortgage simulation call-to-action, offered when Remote Config gives its URL; its
        // badge follows the view model's badge state.
        val mortgageUrl = viewModel.mortgageSimulationUrl
        if (mortgageUrl.isNotEmpty()) {
            val mortgage = content.requireViewById<View>(R.id.detail_mortgage)
            mortgage.visibility = View.VISIBLE
            mortgage.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mortgageUrl))) }
            viewModel.badgeVisibleState.observe(viewLifecycleOwner) { visible ->
                content.requireViewById<View>(R.id.detail_mortgage_badge).visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
        frameLayout.addView(content)
    }
}
