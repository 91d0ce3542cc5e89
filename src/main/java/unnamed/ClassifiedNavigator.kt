/*
 * Routes user clicks on listings, ads, agencies and customers to their screens, and records
 * analytics for some of them before navigating. Most targets are reached by building an
 * ACTION_VIEW intent from a deep-link URI, made from the nav scheme and path string resources,
 * then adding extras for the receiving screen. Card clicks go through openClassifiedFromCard, and
 * home clicks go through trackClassifiedClick and openClassifiedFromHome. Both paths end in
 * openClassifiedDetail, which tracks the selection and starts the detail activity with a
 * shared-image transition. Customer and group targets all get their URI from buildCustomerUri, so
 * they share one URI format.
 */
package unnamed

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.util.Pair
import android.view.View
import androidx.core.view.ViewCompat
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.Navigation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrinia.immoweb.R
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.classifiedssection.model.RelatedClassifiedsSection
import com.zenrinia.library.model.InternalTarget
import com.zenrinia.library.model.advertising.Ad
import com.zenrinia.library.model.advertising.AdAgencyInTheSpotlight
import com.zenrinia.library.model.advertising.AgencyInTheSpotlight
import com.zenrinia.library.model.advertising.PremiumPosition

object ClassifiedNavigator {

    var navigatorDelegate: NavigatorDelegate = DefaultNavigatorDelegate

    /**
     * Navigates to the lead qualification screen through its deep link.
     */
    fun openLeadQualification(view: View) {
        val deepLinkUri = Uri.parse("android-app://deeplink/lead_qualification_fragment")
        // The action and MIME type are null, so only the URI has to match a deep link in the
        // navigation graph.
        val request = NavDeepLinkRequest(deepLinkUri, null, null)
        // This walks up from the view to find the owning NavController, and it throws
        // IllegalStateException if the view is not inside a navigation host.
        val navController = Navigation.findNavController(view)
        navController.navigate(request, null)
    }

    /**
     * Records the ad click first and then navigates, so a click is tracked even when the ad has no
     * usable target.
     */
    fun handleAdClick(view: View, ad: Ad?, pageType: PageTrackingType) {
        if (ad == null) return // Nothing to do here.

        // Track the click on the ad.
        val position = when (pageType) {
            // Only the homepage and the search result list map to a tracked page type; every other
            // page type sends a null pageType.
            PageTrackingType.HOMEPAGE -> Stat.Characteristics.PageType.HOME.param
            PageTrackingType.SEARCH_RESULT_LIST -> Stat.Characteristics.PageType.CLASSIFIED_SEARCH_RESULT.param
            else -> null
        }
        AnalyticsTracker.track(view.context, AnalyticsTracker.createAdEvent(
            ad = ad,
            eventType = Stat.EventType.CLICK,
            pageType = position,
        ))

        // An internal target takes precedence: if an ad has both targets, the external link is
        // ignored, and if it has neither, nothing opens.
        when {
            ad.internalLinkTarget != null -> {
                // Reads the property into a local so the value used below is checked as non-null.
                val target = ad.internalLinkTarget ?: return
                when (target.type) {
                    InternalTarget.TargetType.CLASSIFIED -> {
                        // The id goes through its string form, for example "12345" becomes 12345;
                        // an id that is not a plain integer makes toInt throw.
                        val classifiedId = target.id.toString().toInt()

                        view.context.run {
                            // This uses the same detail URI as openClassifiedDetail, but it sends
                            // only a classified built from the id, with no price type and no
                            // shared-element transition.
                            val detailClassifiedDeepLink = Uri.parse(getString(R.string.nav_scheme) + "://" + getString(R.string.property_detail_path))
                            val detailScreenIntent = Intent(Intent.ACTION_VIEW, detailClassifiedDeepLink)
                            detailScreenIntent.putExtra(
                                "EXTRA_CLASSIFIED",
                                ClassifiedCards.createClassifiedWithId(classifiedId))
                            startActivity(detailScreenIntent)
                        }
                    }
                    InternalTarget.TargetType.CUSTOMER -> openCustomerById(view.context, target.id.toString().toInt())
                    // A group reuses the customer URI with the group id as intermediaryId; the
                    // destination-graph extra tells the receiver to show the group graph instead
                    // of a single customer.
                    InternalTarget.TargetType.GROUP -> {
                        val context = view.context
                        val groupId = target.id ?: return
                        val intent = Intent(Intent.ACTION_VIEW, buildCustomerUri(context, groupId))
                        intent.putExtra("EXTRA_CUSTOMER_DESTINATION_GRAPH", "CUSTOMER_GROUP_GRAPH")
                        intent.putExtra("EXTRA_GROUP_ID", groupId)
                        context.startActivity(intent)
                    }
                    // An internal target without a type is ignored, although its click was already
                    // tracked.
                    null -> {} // Do nothing if the internal target has no type.
                    else -> Assertions.unreachable()
                }
            }
            ad.externalLinkTarget != null -> BrowserLauncher.open(view.context, ad.externalLinkTarget!!)
        }
    }

    /**
     * Click on the agency in the spotlight list.
     */
    fun handleSpotlightClick(view: View, spotlight: AdAgencyInTheSpotlight?) {
        // A null spotlight returns before tracking, so nothing is recorded and nothing opens.
        spotlight ?: return

        AnalyticsTracker.track(view.context, AnalyticsTracker.createAdEvent(
            ad = spotlight,
            eventType = Stat.EventType.CLICK,
            pageType = Stat.Characteristics.PageType.CLASSIFIED_SEARCH_RESULT_MAP.param,
        ))
        // A spotlight without a customer reaches openCustomerById with null, which returns without
        // navigating.
        openCustomerById(view.context, spotlight.customer?.id)
    }

    /**
     * Part of method openClassifiedDetail used while clicking on Card.
     */
    fun openClassifiedFromCard(
        view: View,
        classified: Classified,
        position: Int?,
        cardSectionHandler: ClassifiedCards.Handler,
        cardSize: CardSize,
        isClassifiedFromSaleList: Boolean,
    ) {
        val priceType = cardSectionHandler.priceType
        // A handler with no screens reports the error and returns, so the card does not navigate.
        val screens = cardSectionHandler.screens ?: return ErrorReporter.report("a result card must know its screen")
        val sectionType = cardSectionHandler.sectionType
        val ad = cardSectionHandler.ad
        openClassifiedDetail(view, classified, position, priceType, screens, sectionType, ad, cardSize, isClassifiedFromSaleList)
    }

    /**
     * Opens the classified detail page with a shared image transition.
     */
    fun openClassifiedDetail(
        view: View,
        classified: Classified,
        position: Int?,
        priceType: PriceType?,
        pageType: PageTrackingType,
        sectionType: SectionType?,
        ad: Ad?,
        cardSize: CardSize,
        isClassifiedFromSaleList: Boolean,
    ) {
        // The name used for select-item tracking; for example, SAVED_PROPERTIES gives
        // "account_favorites", while page types not listed give null and skip that tracking.
        val pageName = when (pageType) {
            PageTrackingType.HOMEPAGE -> sectionType?.sectionGTMName
            PageTrackingType.SAVED_PROPERTIES -> "account_favorites"
            PageTrackingType.SEARCH_RESULT_LIST -> "classified_search_results"
            PageTrackingType.SEARCH_RESULT_MAP -> "classified_search_results_map"
            else -> null
        }
        if (pageName != null) {
            // The item is flagged as premium only when the ad is a PremiumPosition.
            Dagger.getGraph().getPreferences().trackSelectItem(ClassifiedItem(classified, cardSize, ad is PremiumPosition, isClassifiedFromSaleList), position, pageName, null)
        }
        // A search-result click is tracked only for the list and map pages.
        if (pageType == PageTrackingType.SEARCH_RESULT_LIST || pageType == PageTrackingType.SEARCH_RESULT_MAP) {
            AnalyticsTracker.trackSearchResultClick(view.context, classified, ad, pageType)
        }

        // Precondition: the clicked view must contain imageview_item_picture, because it is the
        // shared element; if it is missing, the call throws.
        val sharedView = view.findViewById<View>(R.id.imageview_item_picture)!!
        val context = view.context
        val detailDeepLink = "${context.getString(R.string.nav_scheme)}://${context.getString(R.string.property_detail_path)}"
        val detailScreenIntent = Intent(Intent.ACTION_VIEW, Uri.parse(detailDeepLink))
        detailScreenIntent.apply {
            putExtra("EXTRA_CLASSIFIED", classified)
            putExtra("EXTRA_PRICE_TYPE", priceType)
            // For example, a homepage card from the LAST_SEARCH section gives false, and a card
            // from any other homepage section gives true.
            putExtra("EXTRA_SAVED_SEARCH_DERIVED_FROM_CLASSIFIED", isSearchDerived(pageType, sectionType))
        }
        // For the scene transition to pair the two images, the view on the detail screen must
        // carry the same transition name.
        ViewCompat.setTransitionName(sharedView, "TRANSITION_NAME_IMAGE")
        // The context must resolve to an Activity, because the scene transition options need one;
        // otherwise the cast throws.
        val activity = context.activityOrNull() as Activity
        context.startActivity(
            detailScreenIntent,
            ActivityOptions.makeSceneTransitionAnimation(activity, Pair.create(sharedView, sharedView.transitionName)).toBundle()
        )
    }

    /**
     * When a classified is clicked in one of the Card in one of the sections so we open the Detail page.
     */
    fun trackClassifiedClick(view: View, classified: Classified, cardSectionHandler: ClassifiedCards.Handler) {
        // Track the click, then open the detail page
        StatsTracker.getInstance(view.context).sender.send(StatsTracker.createStat(
            Stat.Characteristics.ObjectType.CLASSIFIED,
            classified.id.toString(),
            Stat.EventType.CLICK,
            Stat.Characteristics.EventSubtype.DEFAULT,
            place = cardSectionHandler.section?.getDataSource()?.cloudName?.param,
        ).apply {
            // Replaces the DEFAULT subtype passed above with one chosen by the section's class;
            // any other section keeps DEFAULT.
            characteristics?.eventSubtype = when (cardSectionHandler.section) {
                is RelatedClassifiedsSection -> Stat.Characteristics.EventSubtype.RECOMMENDATION
                is OtherClassifiedsSection -> Stat.Characteristics.EventSubtype.CLASSIFIED_NOT_FOUND
                is SimilarClassifiedsSection -> Stat.Characteristics.EventSubtype.RELATED_CLASSIFIED
                else -> Stat.Characteristics.EventSubtype.DEFAULT
            }
        })
        // The detail page always opens with homepage tracking, whichever section the card belongs
        // to.
        openClassifiedFromHome(view, classified, cardSectionHandler.ad, cardSectionHandler.sectionType)
    }

    /**
     * Opens the customer page.
     */
    fun openCustomer(context: Context, customer: Customer?) {
        if (customer == null) return // just ignore, no customer page
        // The customer id is used as the URI's intermediaryId, and the whole customer object is
        // also sent so the receiver has it without looking it up by id.
        val intermediaryId = customer.getCustomerId()
        val uri = buildCustomerUri(context, intermediaryId.toString())
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.putExtra("EXTRA_CUSTOMER", customer)
        context.startActivity(intent)
    }

    /**
     * Opens the customer page for the given customer ID.
     */
    fun openCustomerById(context: Context, customerId: Int?) {
        // A null id opens nothing; otherwise only the id is sent, so the receiving screen has to
        // load the customer itself.
        if (customerId == null) return // just ignore, no customer page
        val uri = buildCustomerUri(context, customerId.toString())
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.putExtra("EXTRA_CUSTOMER_ID", customerId)
        context.startActivity(intent)
    }

    /**
     * Opens the customer page listing the given transaction types.
     */
    fun openCustomerTransactions(context: Context, customer: Customer?, types: TransactionTypes?) {
        // This returns without navigating if the customer, its id, or the transaction types is
        // null.
        val customerId = customer?.getCustomerId() ?: return
        types ?: return
        val uri = buildCustomerUri(context, customerId.toString())
        context.run {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // The cast selects the Parcelable overload of putExtra, and it throws if the types
            // value is not Parcelable.
            intent.putExtra("EXTRA_CUSTOMER_TRANSACTION_TYPE", types as Parcelable)
            // The single id is wrapped in an array, because the list graph takes a set of customer
            // ids.
            intent.putExtra("EXTRA_CUSTOMER_IDS", intArrayOf(customerId))
            intent.putExtra("EXTRA_CUSTOMER_NAME", customer.publicInfo?.name)
            intent.putExtra("EXTRA_CUSTOMER_DESTINATION_GRAPH", "CUSTOMER_LIST_GRAPH")
            startActivity(intent)
        }
    }

    /**
     * When a classified is clicked from Home.
     */
    fun openClassifiedFromHome(view: View, classified: Classified, ad: Ad?, sectionType: SectionType?) {
        val context = view.context
        // Only agency-in-the-spotlight ads are tracked here, with the classified's id as objectId.
        if (ad is AgencyInTheSpotlight) {
            AnalyticsTracker.track(context, AnalyticsTracker.createAdEvent(
                ad = ad,
                eventType = Stat.EventType.CLICK,
                pageType = Stat.Characteristics.PageType.HOME.param,
                objectId = classified.id.toString(),
            ))
        }
        // Opens the detail page with position 0, no price type, a fixed card size, and a null ad,
        // so select-item tracking never marks these clicks as premium.
        openClassifiedDetail(view, classified, 0, null, PageTrackingType.HOMEPAGE, sectionType, null, CardSize.FIXED_CARD, false)
    }

    /**
     * Opens the valuation page in the browser, with the URL taken from remote config.
     */
    fun openValuation(view: View) {
        val context = view.context
        // The router is told about the request before the browser opens.
        Dagger.getGraph().router.onValuationRequested()
        val url = Uri.parse(FirebaseRemoteConfig.getInstance().getString("estimate_url"))
        // Appends campaign and content parameters while keeping any query parameters already on
        // the configured URL.
        val uri = url.buildUpon().appendQueryParameter("utm_campaign", "valuation_app_static").appendQueryParameter("utm_content", "section").build()
        BrowserLauncher.open(context, uri.toString())
    }

    /**
     * Decides the saved-search flag sent to the detail screen: false for search results and for
     * the homepage LAST_SEARCH section, true for other homepage sections and every other page
     * type.
     */
    fun isSearchDerived(pageType: PageTrackingType, sectionType: SectionType?): Boolean = when (pageType) {
        PageTrackingType.HOMEPAGE -> sectionType != SectionType.LAST_SEARCH
        PageTrackingType.SEARCH_RESULT_LIST, PageTrackingType.SEARCH_RESULT_MAP -> false
        else -> true
    }

    fun buildCustomerUri(context: Context, intermediaryId: String): Uri {
        val path = context.getString(R.string.customer_detail_path)
        val scheme = context.getString(R.string.nav_scheme)
        return Uri.parse("$scheme://$path?intermediaryId=$intermediaryId")
    }

    fun openAddSearch(context: Context, query: Query?) {
        val scheme = context.getString(R.string.nav_scheme)
        val path = context.getString(R.string.add_search_path)
        val uri = Uri.parse("$scheme://$path")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The query is attached only when present, and the add-search screen opens either way.
        query?.let { intent.putExtra("EXTRA_ADD_SEARCH_QUERY", query) }
        context.startActivity(intent)
    }
}
