/*
 * Drives the classified detail screen under Robolectric against the local TestBackend: pages are
 * opened from a Search-tab card, by the view_classified action, by a link, or with an id-only
 * Classified, and then their texts, analytics events, leads, reports, bookmarks, shares and
 * premium layout are checked. Helpers build the activity, find the ClassifiedDetailFragment as the
 * navigation host's primary fragment, and poll with TestBackend.await for asynchronous loads.
 * Several tests change shared state (the listings in ClassifiedListings, the saved token,
 * NavigatorGraph.analytics, remote config defaults, an endpoint's availability) and put it back in
 * finally blocks; resetBackend runs after each test.
 */
package com.zenrinia.feature.classified.detail.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import backend.ClassifiedListings
import backend.TestBackend
import com.google.gson.JsonObject
import core.ServiceLocator
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrinia.customerdetail.activity.CustomerDetailActivity
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Property
import com.zenrinia.feature.classified.data.model.Publication
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedDetailFragment
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.network.ApiSettings
import nl.selsaren.optoutadvertising.sdk.OptOutAdvertising
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AdContainerView
import unnamed.PictureScrollListener
import unnamed.RequestInfoBinding
import unnamed.ResultItemSmallBinding
import unnamed.SimilarClassifiedsBinding
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Bundle
import unnamed.BundleAccessor
import unnamed.ClassifiedAnalytics
import unnamed.ExperimentFlags
import unnamed.NavigatorGraph
import androidx.appcompat.app.AlertDialog
import com.zenrinia.feature.authentication.ui.AuthenticationActivity
import com.zenrinia.library.customviews.CheckableImageView
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.repository.UserRepository
import service.WebService
import unnamed.PropertyMainType
import unnamed.LoadStatus
import unnamed.Token
import unnamed.FragmentTagHelper

/** The classified detail page, opened from the Search tab or by id, against the shared local backend. */
@RunWith(ManifestProvidersTestRunner::class)
class ClassifiedDetailActivityTest {

    @After
    fun resetBackend() {
        // A snackbar still shown (the saved-search one lasts 2.75 s) times out here: Material's snackbar manager is
        // process-wide, so one left showing holds back the next test's snackbar until it is dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        // Resets the API base URL so a value set during this test does not carry into the next
        // one.
        ApiSettings.baseUrl = null
    }

    /** The detail page opened by id, as a classified link reaches it (the `view_classified` action). */
    private fun openById(id: String): ClassifiedDetailActivity {
        // The action and the classified_id extra together make the intent a classified link
        // produces; setup() runs the activity through create, start and resume, so its fragment
        // exists when this returns.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ClassifiedDetailActivity::class.java)
            .setAction("com.zenrinia.classifieddetail.view_classified")
            .putExtra("classified_id", id)
        return Robolectric.buildActivity(ClassifiedDetailActivity::class.java, intent).setup().get()
    }

    /** Opens the project 1016 by its id alone and waits for its premium page to name the agency (inside withPremiumPage). */
    private fun openProjectByIdOnItsPremiumPage(): ClassifiedDetailActivity {
        // The Classified carries only its id and the ID status, so the page has to load everything
        // else itself.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ClassifiedDetailActivity::class.java)
            .putExtra("EXTRA_CLASSIFIED", Classified(internalStatus = Classified.InternalStatus.ID, id = 1016))
        val detail = Robolectric.buildActivity(ClassifiedDetailActivity::class.java, intent).setup().get()
        // The agency name shows only after the full project has loaded, so waiting for it also
        // waits for the load.
        TestBackend.await { page(detail).view?.findViewById<TextView>(R.id.detail_agency)?.text?.toString() == "Canal Projects" }
        return detail
    }

    private fun page(activity: ClassifiedDetailActivity): ClassifiedDetailFragment {
        // The detail page lives inside the navigation host; its child manager's primary navigation
        // fragment is the current destination, and the cast fails if another destination is
        // showing.
        val host = activity.supportFragmentManager.findFragmentById(R.id.host_fragment_classified) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as ClassifiedDetailFragment
    }

    /**
     * requireView and requireViewById throw when the view is gone or lacks the id, so a missing
     * field fails the test at once.
     */
    private fun text(page: ClassifiedDetailFragment, id: Int) = page.requireView().requireViewById<TextView>(id).text.toString()

    /** MainActivity -> Search tab -> first card; returns the card's price and the detail activity it opens. */
    private fun openFirstSearchCard(transitionEnded: Boolean = false): Pair<String, ClassifiedDetailActivity> {
        // The saved apartment-for-sale query is what the Search tab searches with, so the
        // backend's apartments for sale fill the list.
        TestBackend.start()
        SharedPreferencesHelper.saveQuery(Query().apply {
            propertyTypes = listOf(PropertyMainType.APARTMENT)
            transactionTypes = listOf(TransactionTypes.FOR_SALE)
        })
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Selecting the tab only queues the fragment change; the idle below runs it.
        main.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_search_screen
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.requireViewById<RecyclerView>(R.id.recycler_view)
        // The list fills once the backend answers; six results are enough for the first card to be
        // laid out.
        TestBackend.await { (list.adapter?.itemCount ?: 0) >= 6 }
        // The list never gets a real window, so it is measured and laid out by hand at 1080 by
        // 4000 pixels to create view holders for its first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so !!
        // fails if the first card is missing.
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        val listedPrice = card.requireViewById<TextView>(R.id.result_price).text.toString()

        card.performClick()

        // Robolectric records the started intent instead of launching it; the detail activity is
        // then built from that same intent.
        val intent = shadowOf(main).nextStartedActivity
        // ClassifiedNavigator's link (nav_scheme://property_detail_path) resolves to the detail page.
        assertEquals(ClassifiedDetailActivity::class.java.name, main.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // A search result is no seed for a saved search.
        assertFalse(intent.getBooleanExtra("EXTRA_SAVED_SEARCH_DERIVED_FROM_CLASSIFIED", true))
        // The card asks for the shared-image transition, whose end loads the full classified; Robolectric plays none, so "no transition" stands for its end.
        if (transitionEnded) intent.putExtra("EXTRA_HAS_TRANSACTION", false)
        // The idle after setup lets the page's posted work run before the caller looks at it.
        val detail = Robolectric.buildActivity(ClassifiedDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return listedPrice to detail
    }

    @Test
    fun aResultCardOpensTheDetailPageOfItsClassified() {
        val (listedPrice, detail) = openFirstSearchCard()
        val page = page(detail)
        assertEquals("Bright flat near the Grand-Place", text(page, R.id.detail_title))
        // The detail price must equal the card's text exactly, so both screens have to format the
        // same value the same way.
        assertEquals(listedPrice, text(page, R.id.detail_price))
        assertEquals("Two bedrooms and a bright living room.", text(page, R.id.textview_seemore_text).trim())
    }

    /** The classified analytics' events, in order (a screen view as "screen:<name>"), until NavigatorGraph.analytics is cleared. */
    private fun recordClassifiedEvents(): MutableList<Pair<String, Bundle>> {
        // Events are recorded by swapping NavigatorGraph.analytics for a ClassifiedAnalytics whose
        // BundleAccessor appends to this list; callers must set it back to null, which each test
        // using it does in finally.
        val events = mutableListOf<Pair<String, Bundle>>()
        NavigatorGraph.analytics = ClassifiedAnalytics(object : BundleAccessor {
            override fun saveToBundle(bundle: Bundle, name: String) { events += name to bundle }
            override fun restoreFromBundle(bundle: Bundle, name: String) { events += "screen:$name" to bundle }
        }, ExperimentFlags())
        return events
    }

    @Test
    fun openingACardLogsTheListClickAndThePagesViewEvents() {
        val events = recordClassifiedEvents()
        try {
            // A card's click: ClassifiedNavigator's "select_item", with the card's classified.
            openFirstSearchCard()
            // The card's page, with no transition ended, has loaded no full classified, so the
            // click is the only event so far.
            assertEquals(listOf("select_item"), events.map { it.first })
            // The click's bundle holds an items array whose first Bundle names the list the card
            // came from.
            assertEquals("classified_search_results", (events[0].second.getParcelableArray("items")!![0] as Bundle).getString("item_list_name"))
            // A page loaded by id: the "classified_detail" screen, then the view events of its transaction.
            events.clear()
            val detail = openById("1002")
            // The view events follow the asynchronous load by id, so the test waits until all
            // three have arrived.
            TestBackend.await { events.size >= 3 }
            assertEquals(listOf("screen:classified_detail", "classified_detail_view_buy", "view_item"), events.map { it.first })
            assertEquals("1002", events[1].second.getString("item_id"))
            assertEquals("2", events[1].second.getString("av_distribution_type_global"))
            // The contact button: the lead sender's form-opened lead (mail interest), without a conversion.
            events.clear()
            page(detail).requireView().requireViewById<View>(R.id.detail_contact).performClick()
            assertEquals(listOf("lead_classified_form_opened"), events.map { it.first })
            assertEquals("1002", events[0].second.getString("item_id"))
            // Back from the form: the page's view is made again and tracked once, by one handler.
            events.clear()
            // Idling first lets the navigation to the form finish before back is pressed.
            shadowOf(Looper.getMainLooper()).idle()
            detail.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            // Back must land on the detail page again before its repeated view events are checked.
            assertEquals(R.id.classifiedDetailFragment, NavHostFragment.findNavController(page(detail)).currentDestination?.id)
            assertEquals(listOf("screen:classified_detail", "classified_detail_view_buy", "view_item"), events.map { it.first })
        } finally {
            NavigatorGraph.analytics = null
        }
    }

    @Test
    fun aCardsPageGivenItsFullClassifiedSendsItsViewAndItsShareOnce() {
        val events = recordClassifiedEvents()
        try {
            // The card's summary first, then the full classified, loaded once the transition ended: the page follows it, tracked once.
            val (_, detail) = openFirstSearchCard(transitionEnded = true)
            // classifiedIdChanges reaching SUCCESS marks the full classified's load, started
            // because the intent said there was no transition.
            TestBackend.await { page(detail).classifiedViewModel.classifiedIdChanges.value?.status == LoadStatus.SUCCESS }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("select_item", "screen:classified_detail", "classified_detail_view_buy", "view_item"), events.map { it.first })
            // Its share button opens one share sheet.
            page(detail).requireView().requireViewById<View>(R.id.detail_share).performClick()
            // nextStartedActivity removes the intent it returns, so the null on the second call
            // proves the button started exactly one chooser.
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).nextStartedActivity.action)
            assertEquals(null, shadowOf(detail).nextStartedActivity)
        } finally {
            NavigatorGraph.analytics = null
        }
    }

    @Test
    fun theMainInfoShowsTheClassifiedsTypeAddressRoomsAndCode() {
        val (_, detail) = openFirstSearchCard()
        val page = page(detail)
        val context = page.requireContext()
        // layout_maininfo_classified, bound by the first commit's ClassifiedDetailsBindingImpl.
        assertEquals(context.getString(R.string.apartment), text(page, R.id.maininfo_type))
        // contains is used because the address text holds more than the postal code and locality.
        assertTrue(text(page, R.id.maininfo_address).contains("1000 Bruxelles"))
        assertEquals("2 bedrooms", text(page, R.id.maininfo_bedrooms))
        // The code line is the label string, a space, then the classified's id.
        assertEquals(context.getString(R.string.immoweb_code) + " 1001", text(page, R.id.maininfo_code))
        // No documents, video or virtual visit: the media row and its buttons stay hidden.
        assertEquals(View.GONE, page.requireView().requireViewById<View>(R.id.detail_documents).visibility)
        assertEquals(View.GONE, page.requireView().requireViewById<View>(R.id.maininfo_video).visibility)
        // The insurance section (the first commit's RentalInsuranceBinding) shows only a loaded or failed quote; none is asked for.
        assertEquals(View.GONE, page.requireView().requireViewById<View>(R.id.insurance_section).visibility)
    }

    @Test
    fun theDetailPageShowsTheMiddleBannerThatTheAdServerConfigures() {
        val (_, detail) = openFirstSearchCard()
        // Banners are added once the ad configuration arrives, so the container may be empty at
        // first.
        val banners = page(detail).requireView().requireViewById<ViewGroup>(R.id.banner_container)
        TestBackend.await { banners.childCount > 0 }
        val container = banners.getChildAt(0) as AdContainerView
        assertEquals("Advertisement", container.titleTextView.text.toString())
        val ad = (container.ad as ViewGroup).getChildAt(0) as TextView
        // The served test ad's text carries the slot path it was requested for, checked by
        // contains.
        assertTrue(ad.text.contains("/1000/app_en/detail_middle"))
        // The first banner started the SDKs from the init config (the shipped one: none is served here).
        TestBackend.await { runCatching { OptOutAdvertising.publisherId }.getOrNull() == "immowebbe" }
    }

    @Test
    fun theContactButtonSendsALeadForTheShownClassified() {
        val (_, detail) = openFirstSearchCard()
        page(detail).requireView().requireViewById<View>(R.id.detail_contact).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A fresh address lets this test pick out its own lead among all the leads the shared
        // backend holds.
        val email = TestBackend.newEmail("detail-lead")
        // The contact form is another destination of the same activity, so its fields are found
        // through the activity's views.
        detail.requireViewById<TextView>(R.id.requestinfo_email).text = email
        detail.requireViewById<TextView>(R.id.requestinfo_message).text = "Is it still free?"

        detail.requireViewById<View>(R.id.requestinfo_send).performClick()
        // The lead reaches the backend asynchronously; the test waits for it before reading it
        // with first.
        TestBackend.await { TestBackend.backend.leads.leads.any { it.get("senderEmail").asString == email } }

        val lead = TestBackend.backend.leads.leads.first { it.get("senderEmail").asString == email }
        assertEquals("1001", lead.get("classifiedId").asString)
    }

    @Test
    fun thePagesEmbeddedFormSendsALeadThatIsFollowedByTheSimilarSearchOfferAndARefusedOneSaysSo() {
        TestBackend.start()
        val detail = openById("1001")
        TestBackend.await { page(detail).classifiedViewModel.selectedClassified.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        // layout_requestinfo, bound by RequestInfoBindingImpl; its fields write back to the sender's details.
        val form = DataBindingUtil.getBinding<RequestInfoBinding>(page(detail).requireView().requireViewById(R.id.detail_requestinfo))!!
        val send = page(detail).requireView().requireViewById<View>(R.id.detail_request_info)
        fun sendFrom(email: String) {
            form.emailInput.setText(email)
            form.messageInput.setText("Is it still free?")
            send.performClick()
        }

        // The backend refuses a malformed address: the page says so.
        sendFrom("not-an-address")
        // The error dialog appears only after the backend's refusal comes back.
        TestBackend.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(detail.getString(R.string.try_again), error.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Dismissing it keeps the wait below apart: it compares the latest dialog by identity with
        // this one to see that a new dialog has appeared.
        error.dismiss()

        val email = TestBackend.newEmail("page-lead")
        sendFrom(email)
        TestBackend.await { TestBackend.backend.leads.leads.any { it.get("senderEmail").asString == email } && ShadowDialog.getLatestDialog() !== error }
        val lead = TestBackend.backend.leads.leads.first { it.get("senderEmail").asString == email }
        // Joining both fields in one string gives a single check whose failure shows both values.
        assertEquals("1001 Is it still free?", "${lead.get("classifiedId").asString} ${lead.get("message").asString}")
        // After the lead: the similar-search offer.
        val offer = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(detail.getString(R.string.detail_similar_search_offer), offer.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun theAgencyButtonOpensTheAgencysPage() {
        TestBackend.start()
        // Loaded by id: the page's binding takes the agency from the loaded classified (a result card's is loaded once its transition ends, which Robolectric never plays).
        val detail = openById("1001")
        // The agency text stays empty until the full classified is bound, so the wait is on it
        // being non-empty.
        TestBackend.await { page(detail).view?.findViewById<TextView>(R.id.detail_agency)?.text?.isNotEmpty() == true }
        val agency = page(detail).requireView().requireViewById<TextView>(R.id.detail_agency)
        assertEquals("Grand-Place Immo", agency.text.toString())

        agency.performClick()

        val started = shadowOf(detail).nextStartedActivity
        assertEquals(CustomerDetailActivity::class.java.name, detail.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
        // The customer page is built from the exact intent the click started and loads the agency
        // by itself.
        val customerPage = Robolectric.buildActivity(CustomerDetailActivity::class.java, started).setup().get()
        val name = customerPage.requireViewById<TextView>(R.id.textview_customerdetail_statisticlisting_name)
        TestBackend.await { name.text.toString() == "Grand-Place Immo" }
    }

    @Test
    fun theViewClassifiedActionLoadsTheClassifiedByItsId() {
        TestBackend.start()
        val detail = openById("1002")

        TestBackend.await { page(detail).classifiedViewModel.selectedClassified.value != null }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Penthouse with terrace", text(page(detail), R.id.detail_title))
        // Listing 1002 has no description, so the page shows this fallback text.
        assertEquals("No description was given for this listing.", text(page(detail), R.id.textview_seemore_text))
    }

    @Test
    fun backOnALoadedPageItsClassifiedIsLoadedAgain() {
        // A card's page, its full classified loaded once the transition ended.
        val (_, detail) = openFirstSearchCard(transitionEnded = true)
        TestBackend.await { page(detail).classifiedViewModel.classifiedIdChanges.value?.status == LoadStatus.SUCCESS }
        // The stored JSON of listing 1001 is edited in place so the next fetch returns a new
        // title; finally restores it because ClassifiedListings is shared by every test.
        val property = ClassifiedListings.all.first { it.get("id").asString == "1001" }.getAsJsonObject("property")
        property.addProperty("title", "Bright flat with a new view")
        try {
            // Back from the contact form, the page's view is made again and refreshes its classified, whose id is already the current one.
            page(detail).requireView().requireViewById<View>(R.id.detail_contact).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            detail.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            // Seeing the new title proves the page fetched the classified again rather than
            // reusing the one it held.
            TestBackend.await { text(page(detail), R.id.detail_title) == "Bright flat with a new view" }
        } finally {
            property.addProperty("title", "Bright flat near the Grand-Place")
        }
    }

    @Test
    fun aListingsLinkAloneLoadsItsClassifiedAndOneWhoseIdIsNoNumberLoadsNothing() {
        TestBackend.start()
        // The intent carries only a VIEW action and the link as its data, no extras.
        fun open(link: String) = Robolectric.buildActivity(ClassifiedDetailActivity::class.java,
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), ClassifiedDetailActivity::class.java)
                .setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(link))).setup().get()

        val detail = open("listings://classified?id=1002")
        TestBackend.await { page(detail).classifiedViewModel.selectedClassified.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Penthouse with terrace", text(page(detail), R.id.detail_title))

        // An id that is no number reaches the page, which records it and keeps its spinner.
        val wrong = open("listings://classified?id=10o2")
        shadowOf(Looper.getMainLooper()).idle()
        // The id stays in the fragment's arguments as the raw string it came as.
        assertEquals("10o2", page(wrong).arguments?.getString("classifiedId"))
        // The spinner is the root's first child until a delegate for a loaded classified replaces
        // it.
        assertTrue((page(wrong).requireView() as ViewGroup).getChildAt(0) is android.widget.ProgressBar)
        // A null value means no load was ever started for that id.
        assertEquals(null, page(wrong).classifiedViewModel.classifiedIdChanges.value)
    }

    @Test
    fun anAgencyAllowingRelatedListingsShowsItsOtherListingsOnThePageAndARowOpensItsClassified() {
        TestBackend.start()
        // The agency's JSON of listing 1002 gets a features object allowing related listings;
        // finally removes it so other tests see the agency unchanged.
        val agency = ClassifiedListings.all.first { it.get("id").asString == "1002" }.getAsJsonArray("customers")[0].asJsonObject
        agency.add("features", JsonObject().apply { addProperty("relatedClassifieds", true) })
        try {
            val detail = openById("1002")
            // The view model's related search (the agency's listings for sale) fills the first commit's SimilarClassifiedsSection, bound by SimilarClassifiedsBinding.
            val sectionView = { page(detail).view?.findViewById<View>(R.id.detail_classifieds_section) }
            // The wait needs both the visible section and all three rows, since the rows arrive
            // with the related search's answer.
            TestBackend.await { sectionView()?.visibility == View.VISIBLE && DataBindingUtil.getBinding<SimilarClassifiedsBinding>(sectionView()!!)!!.recyclerView.adapter?.itemCount == 3 }
            val section = DataBindingUtil.getBinding<SimilarClassifiedsBinding>(sectionView()!!)!!
            // executePendingBindings applies the title now instead of at the next frame.
            section.executePendingBindings()
            assertEquals("Grand-Place Immo has similar properties for you", section.titleView.text.toString())
            val rows = section.recyclerView.apply {
                // AT_MOST 2000 lets the list take only the height its rows need, so all three rows
                // get laid out.
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
                layout(0, 0, 1080, 2000)
            }
            // The third row, at index 2, is the one expected to open listing 1003.
            val row = rows.findViewHolderForAdapterPosition(2)!!.itemView
            DataBindingUtil.getBinding<ResultItemSmallBinding>(row)!!.cardView.performClick()
            val opened = shadowOf(detail).nextStartedActivity
            assertEquals(ClassifiedDetailActivity::class.java.name, detail.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
            // The row passes its Classified to the new detail activity as a parcelable extra.
            assertEquals(1003, opened.getParcelableExtra<Classified>("EXTRA_CLASSIFIED")!!.id)
        } finally {
            agency.remove("features")
        }
    }

    @Test
    fun aClassifiedWithAnEmptyCustomerListLoadsByItsId() {
        TestBackend.start()
        val stored = ClassifiedListings.all.first { it.get("id").asString == "1002" }
        // remove returns the old array, kept so finally can put it back.
        val customers = stored.remove("customers")
        // The customers key stays present but holds an empty array, unlike a missing key.
        stored.add("customers", com.google.gson.JsonArray())
        try {
            val detail = openById("1002")
            TestBackend.await { page(detail).classifiedViewModel.selectedClassified.value != null }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Penthouse with terrace", text(page(detail), R.id.detail_title))
        } finally {
            stored.add("customers", customers)
        }
    }

    @Test
    fun aProjectOpenedByItsIdAloneTurnsToThePremiumPageOnceLoaded() {
        TestBackend.start()
        // withPremiumPage limits the premium setting to this block.
        TestBackend.withPremiumPage("1016") {
            // An id-only classified (a unit row's) builds the standard page first; the load that asks for the premium page gets a fresh delegate.
            val detail = openProjectByIdOnItsPremiumPage()
            val view = page(detail).requireView()
            // The premium layout has the expandable-sections container and no standard title view.
            assertTrue(view.findViewById<View>(R.id.container_propertydetail_expandablesections) != null && view.findViewById<View>(R.id.detail_title) == null)
        }
    }

    @Test
    fun aPremiumProjectShowsItsHeaderAndItsFooter() {
        TestBackend.start()
        TestBackend.withPremiumPage("1016") {
            val detail = openProjectByIdOnItsPremiumPage()
            // Five 50 ms idles give the Compose content time to compose and settle before its
            // texts are read.
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
            val view = page(detail).requireView()
            // The header (the project's name) in the main info's Compose view; the footer (name, agency, contact button) in the page's own.
            assertEquals(listOf("Canal Residences"), composeTexts(view.requireViewById(R.id.container_propertydetail)))
            assertEquals(listOf("Canal Residences", "Canal Projects", detail.getString(R.string.detail_contact)),
                composeTexts(view.requireViewById(R.id.container_propertydetail_expandablesections)))
        }
    }

    /** The texts a Compose view shows, in order (none before it has content). */
    private fun composeTexts(view: ComposeView): List<String> {
        // The ComposeView's first child is a ViewRootForTest only once it has content; the
        // unmerged tree keeps each text node separate.
        val root = (view.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode ?: return emptyList()
        fun walk(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { walk(it) }
        return walk(root)
    }

    @Test
    fun theCarouselComingToRestWithNoPictureLaidOutKeepsItsPosition() {
        TestBackend.start()
        val detail = openById("1002")
        TestBackend.await { page(detail).classifiedViewModel.selectedClassified.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = page(detail).classifiedViewModel
        // The carousel's three pictures in a list not laid out yet: there is no picture to snap to when it comes to rest.
        val carousel = RecyclerView(detail).apply {
            layoutManager = LinearLayoutManager(detail, RecyclerView.HORIZONTAL, false)
            adapter = page(detail).requireView().requireViewById<RecyclerView>(R.id.picture_list).adapter
        }
        // Calling the listener directly with IDLE stands for the carousel coming to rest.
        PictureScrollListener(viewModel, PagerSnapHelper()).onScrollStateChanged(carousel, RecyclerView.SCROLL_STATE_IDLE)
        // The scroll position stays at 0 because no picture could be snapped to.
        assertEquals(0, viewModel.scrollPositionEvent.value)
    }

    @Test
    fun thePhotoCounterShowsTheFirstOfTheClassifiedsPictures() {
        TestBackend.start()
        val detail = openById("1002")

        TestBackend.await { page(detail).classifiedViewModel.selectedClassified.value != null }
        shadowOf(Looper.getMainLooper()).idle()

        // ClassifiedDetailBindingImpl's counter: the picture position (0 at first) plus one, of listing 1002's three pictures.
        val counter = page(detail).requireView().requireViewById<TextView>(R.id.detail_photo_count)
        // Worked: position 0 plus one gives 1, of the listing's 3 pictures.
        assertEquals("1 of 3 photos", counter.text.toString())
        assertEquals(View.VISIBLE, counter.visibility)
        // The carousel: the first commit's PicturesAdapter, a row a picture (one placeholder row before the load).
        assertEquals(3, page(detail).requireView().requireViewById<RecyclerView>(R.id.picture_list).adapter!!.itemCount)
    }

    @Test
    fun aPremiumNewBuildProjectShowsThePremiumPageWhoseEmbeddedFormSendsALeadAndWhoseContactAsksForTheBrochure() {
        TestBackend.start()
        // The backend's project asks for the premium page for this test only (the fragment picks its delegate from each loaded classified).
        TestBackend.withPremiumPage("1016") {
            // A card's classified, as ClassifiedNavigator hands it on: a project whose publication asks for the premium page.
            val project = Classified(
                internalStatus = Classified.InternalStatus.SUMMARY, id = 1016,
                property = Property(type = PropertyMainType.APARTMENT_GROUP, title = "Canal Residences"),
                publication = Publication(detailedPageVisibility = Publication.DetailedPageVisibility.PREMIUM)
            )
            val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ClassifiedDetailActivity::class.java)
                .putExtra("EXTRA_CLASSIFIED", project).putExtra("EXTRA_HAS_TRANSACTION", false)
            val detail = Robolectric.buildActivity(ClassifiedDetailActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            TestBackend.await { page(detail).view?.findViewById<TextView>(R.id.detail_agency)?.text?.toString() == "Canal Projects" }
            val view = page(detail).requireView()
            assertTrue(view.findViewById<View>(R.id.container_propertydetail_expandablesections) != null && view.findViewById<View>(R.id.detail_title) == null)
            // The page's binding (the first commit's ClassifiedDetailBinding) names the loaded project's agency; its link opens the agency's page.
            view.requireViewById<View>(R.id.detail_agency).performClick()
            val agencyPage = shadowOf(detail).nextStartedActivity
            assertEquals(CustomerDetailActivity::class.java.name, detail.packageManager.resolveActivity(agencyPage, 0)!!.activityInfo.name)
            // Its share item's sheet reports the chosen app to ClassifiedDetailAppChooserReceiver for the shared project.
            shadowOf(detail).clickMenuItem(R.id.action_share)
            @Suppress("DEPRECATION")
            val chosen = shadowOf(detail).nextStartedActivity.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER)!!
            // Sending through the chooser's IntentSender with a chosen component stands for the
            // user picking an app on the share sheet.
            chosen.sendIntent(detail, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "Mail")), null, null)
            shadowOf(Looper.getMainLooper()).idle()
            // The receiver records the shared classified in the classified manager, here the
            // project 1016.
            assertEquals(1016, ServiceLocator.getInstance().classifiedManager().current?.id)

            // The embedded form's send button (the first commit's ClickActionListener) sends its details as a lead about the project, then the offer follows.
            val form = DataBindingUtil.getBinding<RequestInfoBinding>(view.requireViewById(R.id.detail_requestinfo))!!
            val pageEmail = TestBackend.newEmail("premium-page-lead")
            form.emailInput.setText(pageEmail)
            form.messageInput.setText("Any units left?")
            // On the premium page, detail_contact is the embedded form's send button, not a link
            // to the contact form.
            view.requireViewById<View>(R.id.detail_contact).performClick()
            TestBackend.await { TestBackend.backend.leads.leads.any { it.get("senderEmail").asString == pageEmail } && ShadowDialog.getLatestDialog()?.isShowing == true }
            val pageLead = TestBackend.backend.leads.leads.first { it.get("senderEmail").asString == pageEmail }
            assertEquals("1016 Any units left?", "${pageLead.get("classifiedId").asString} ${pageLead.get("message").asString}")
            val offer = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(detail.getString(R.string.detail_similar_search_offer), offer.findViewById<TextView>(android.R.id.message)!!.text.toString())
            offer.dismiss()

            // The sticky contact button asks for the brochure.
            view.requireViewById<View>(R.id.contact_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val host = detail.supportFragmentManager.findFragmentById(R.id.host_fragment_classified) as NavHostFragment
            assertEquals(R.id.classifiedRequestInfoFragment, host.navController.currentDestination?.id)
            assertEquals(true, host.navController.currentBackStackEntry?.arguments?.getBoolean("requestProjectBrochure"))

            // The lead sent, the premium page offers the similar search as the standard page does.
            val email = TestBackend.newEmail("premium-lead")
            // The request-info form is now the current destination, so its fields are found
            // through the activity.
            detail.requireViewById<TextView>(R.id.requestinfo_email).text = email
            detail.requireViewById<View>(R.id.requestinfo_send).performClick()
            // The dialog must differ from the earlier offer by identity, so the wait ends on a new
            // offer, not the dismissed one.
            TestBackend.await { TestBackend.backend.leads.leads.any { it.get("senderEmail").asString == email } && ShadowDialog.getLatestDialog() !== offer && ShadowDialog.getLatestDialog()?.isShowing == true }
            assertEquals("1016", TestBackend.backend.leads.leads.first { it.get("senderEmail").asString == email }.get("classifiedId").asString)
        }
    }

    @Test
    fun aFailedLoadByIdKeepsTheSpinnerAndSelectsNothing() {
        TestBackend.start()
        val detail = openById("9999")

        // Listing 9999 does not exist on the backend, so the load by id ends in ERROR.
        TestBackend.await { page(detail).classifiedViewModel.classifiedIdChanges.value?.status == LoadStatus.ERROR }
        shadowOf(Looper.getMainLooper()).idle()
        // No classified came, so no delegate replaced the spinner.
        assertTrue((page(detail).requireView() as ViewGroup).getChildAt(0) is android.widget.ProgressBar)
        assertEquals(null, page(detail).classifiedViewModel.selectedClassified.value)
    }

    @Test
    fun theShareButtonSharesTheClassifiedsLinkWithItsUtmParameters() {
        val (_, detail) = openFirstSearchCard()
        page(detail).requireView().requireViewById<View>(R.id.detail_share).performClick()

        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // Passing the text as the message shows the whole shared text if the check fails.
        assertTrue(text, text.contains("apartment/bruxelles/1000/1001?utm_source=homelistings-android&utm_medium=mobile-app"))

        // The sheet reports the chosen app to ClassifiedDetailAppChooserReceiver, which tracks it for the shared classified.
        @Suppress("DEPRECATION")
        val chosen = chooser.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER)!!
        chosen.sendIntent(detail, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "Mail")), null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(page(detail).classifiedViewModel.selectedClassified.value!!.id, ServiceLocator.getInstance().classifiedManager().current?.id)
    }

    @Test
    fun theMortgageCallToActionOpensTheRemoteConfigUrlAndIsHiddenWithoutOne() {
        // The first page is opened before any default is set, so it has no mortgage link to show.
        val config = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        val (_, hidden) = openFirstSearchCard()
        assertEquals(View.GONE, page(hidden).requireView().requireViewById<View>(R.id.detail_mortgage).visibility)
        // Defaults set here are read by the page opened next; finally puts the default back for
        // later tests.
        config.setDefaults(mapOf("mortgage_simulation_cta_url" to "https://mortgage.example/simulate"))
        try {
            val (_, detail) = openFirstSearchCard()
            val view = page(detail).requireView()
            assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.detail_mortgage_badge).visibility)

            view.requireViewById<View>(R.id.detail_mortgage).performClick()

            val intent = shadowOf(detail).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https://mortgage.example/simulate", intent.dataString)
        } finally {
            config.setDefaults(mapOf("mortgage_simulation_cta_url" to ""))
        }
    }

    /** Detail page -> report link -> the report screen of the graph's host. */
    private fun openReport(detail: ClassifiedDetailActivity): NavHostFragment {
        // The report link navigates inside the same host, checked by its current destination.
        page(detail).requireView().requireViewById<View>(R.id.detail_report).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = detail.supportFragmentManager.findFragmentById(R.id.host_fragment_classified) as NavHostFragment
        assertEquals(R.id.classifiedReportFragment, host.navController.currentDestination?.id)
        return host
    }

    @Test
    fun theReportLinkSendsAReportAboutTheShownClassifiedAndGoesBack() {
        val (_, detail) = openFirstSearchCard()
        val host = openReport(detail)
        val email = TestBackend.newEmail("report")
        detail.requireViewById<TextView>(R.id.report_informer).text = email
        detail.requireViewById<TextView>(R.id.report_message).text = "The price is wrong"

        detail.requireViewById<View>(R.id.report_send).performClick()
        // The form goes back to the detail page only after the backend has accepted the report.
        TestBackend.await { host.navController.currentDestination?.id == R.id.classifiedDetailFragment }

        val report = TestBackend.backend.reports.reports.first { it.get("informer").asString == email }
        assertEquals("1001", report.get("classifiedId").asString)
        assertEquals("The price is wrong", report.get("message").asString)
    }

    @Test
    fun aRefusedReportStaysOnTheFormWithATryAgainSnackbarThatSendsItAgain() {
        val (_, detail) = openFirstSearchCard()
        val host = openReport(detail)
        val email = TestBackend.newEmail("report-refused")
        // setUnavailable makes that endpoint fail; finally turns it back on even if the wait times
        // out, so the retry below can succeed.
        TestBackend.backend.setUnavailable("/infringements", true)
        try {
            detail.requireViewById<TextView>(R.id.report_informer).text = email
            detail.requireViewById<TextView>(R.id.report_message).text = "Already sold"

            detail.requireViewById<View>(R.id.report_send).performClick()
            TestBackend.await { snackbarShown(detail) }
        } finally {
            TestBackend.backend.setUnavailable("/infringements", false)
        }
        // Checked after the endpoint is back on: the snackbar is still there and the form stays
        // the current destination.
        assertTrue(snackbarShown(detail))
        assertEquals(R.id.classifiedReportFragment, host.navController.currentDestination?.id)

        // The snackbar's action sends the same report again; single then proves it was stored
        // exactly once.
        detail.requireViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        TestBackend.await { host.navController.currentDestination?.id == R.id.classifiedDetailFragment }
        assertEquals("Already sold", TestBackend.backend.reports.reports.single { it.get("informer").asString == email }.get("message").asString)
    }

    private fun snackbarShown(detail: ClassifiedDetailActivity): Boolean {
        // Searches the whole view tree from the window's decor view for a snackbar layout.
        fun find(view: View): Boolean = view is com.google.android.material.snackbar.Snackbar.SnackbarLayout ||
            (view is android.view.ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) })
        return find(detail.window.decorView)
    }

    /** The ids of the user's favourite bookmarks the backend holds. */
    private fun favouriteIds(): List<String?> {
        // The bookmarks LiveData fetches only while observed, so an empty observer is attached and
        // never removed.
        val bookmarks = ApiClients.userService().getBookmarks("CLASSIFIED", "FAVOURITE")
        bookmarks.observeForever { }
        TestBackend.await { bookmarks.value != null }
        assertEquals(200, bookmarks.value!!.code)
        return bookmarks.value!!.body!!.map { it.objectId }
    }

    @Test
    fun loggedInTheSaveToggleBookmarksTheClassifiedAndASecondTapRemovesIt() {
        val (_, detail) = openFirstSearchCard()
        val email = TestBackend.newEmail("saver")
        // A fresh user is registered and its token saved so the app treats the user as logged in;
        // finally clears the token.
        val repository = UserRepository(object : WebService {}, ApiClients.userService())
        val token = repository.registerUser(NewUser(username = email, email = email, newPassword = "secret"))
        token.observeForever { }
        TestBackend.await { token.value?.status == LoadStatus.SUCCESS }
        SharedPreferencesHelper.saveNewToken(Token(token.value!!.data, null))
        try {
            val page = page(detail)
            val id = page.classifiedViewModel.selectedClassified.value!!.id
            val save = page.requireView().requireViewById<CheckableImageView>(R.id.detail_save)
            // The saved count is set to 9 so this save is the tenth.
            SharedPreferencesHelper.sharedPref.edit().putInt("nbr_property_saved", 9).commit()

            save.performClick()
            // pendingToggles empties once the backend has answered the toggle.
            TestBackend.await { FragmentTagHelper.findSaveController(page).pendingToggles.isEmpty() }
            assertTrue(save.isChecked)
            // The tenth saved property makes LeadUtils' rating rule due, which starts the counts again.
            assertEquals(0, SharedPreferencesHelper.sharedPref.getInt("nbr_property_saved", -1))
            assertEquals(listOf(id.toString()), favouriteIds())
            // The bookmark is kept both on the backend and in the local preferences.
            assertEquals(listOf(id.toString()), SharedPreferencesHelper.getBookmarks())

            save.performClick()
            TestBackend.await { FragmentTagHelper.findSaveController(page).pendingToggles.isEmpty() }
            assertFalse(save.isChecked)
            assertEquals(emptyList<String>(), favouriteIds())
        } finally {
            SharedPreferencesHelper.saveNewToken(null)
        }
    }

    @Test
    fun afterALeadTheSimilarSearchOfferRefusedSavesNoneAndAcceptedSavesTheClassifiedsSearch() {
        val events = recordClassifiedEvents()
        TestBackend.start()
        val email = TestBackend.newEmail("lead-search")
        val token = UserRepository(object : WebService {}, ApiClients.userService())
            .registerUser(NewUser(username = email, email = email, newPassword = "secret"))
        token.observeForever { }
        TestBackend.await { token.value?.status == LoadStatus.SUCCESS }
        SharedPreferencesHelper.saveNewToken(Token(token.value!!.data, null))
        try {
            val detail = openById("1001")
            TestBackend.await { page(detail).classifiedViewModel.selectedClassified.value != null }
            shadowOf(Looper.getMainLooper()).idle()
            // The lambda reads the backend user's saved searches afresh on each call.
            val saved = { TestBackend.backend.users.values.first { it.data.get("username")?.asString == email }.savedSearches.toList() }
            fun sendLeadAndAnswerTheOffer(accept: Boolean) {
                // Counting leads first lets the wait see this lead in particular, though the same
                // address is reused.
                val leads = TestBackend.backend.leads.leads.size
                page(detail).requireView().requireViewById<View>(R.id.detail_contact).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                detail.requireViewById<TextView>(R.id.requestinfo_email).text = email
                detail.requireViewById<TextView>(R.id.requestinfo_message).text = "Is it still free?"
                detail.requireViewById<View>(R.id.requestinfo_send).performClick()
                TestBackend.await { TestBackend.backend.leads.leads.size > leads && ShadowDialog.getLatestDialog()?.isShowing == true }
                val offer = ShadowDialog.getLatestDialog() as AlertDialog
                // The positive button accepts the offer and the negative one refuses it.
                offer.getButton(if (accept) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }

            sendLeadAndAnswerTheOffer(accept = false)
            assertEquals(0, saved().size)
            assertFalse(events.any { it.first == "ssa_created" })

            sendLeadAndAnswerTheOffer(accept = true)
            TestBackend.await { saved().size == 1 }
            // The saved similar search is told to the classified analytics: "ssa_created", from the contact form, signed in.
            TestBackend.await { events.any { it.first == "ssa_created" } }
            shadowOf(Looper.getMainLooper()).idle()
            // Once: the page the form went back to has one handler.
            val ssa = events.single { it.first == "ssa_created" }.second
            assertEquals("1001 contact_form true true", "${ssa.getString("item_id")} ${ssa.getString("source")} ${ssa.getBoolean("search_derived_from_classified")} ${ssa.getBoolean("logged_in")}")
            // Built from the classified (245000, for sale, two bedrooms): its type and 20% either side of its price.
            val params = saved().single().getAsJsonObject("params")
            // Worked: 245000 × 0.8 = 196000 and 245000 × 1.2 = 294000.
            assertEquals("[\"APARTMENT\"] 196000 294000", "${params.get("propertyTypes")} ${params.get("minPrice")} ${params.get("maxPrice")}")
        } finally {
            SharedPreferencesHelper.saveNewToken(null)
            NavigatorGraph.analytics = null
        }
    }

    @Test
    fun loggedOutTheSaveToggleOpensLogInAndSendsNothing() {
        val (_, detail) = openFirstSearchCard()
        // The token is cleared after the page opened, so the tap happens logged out.
        SharedPreferencesHelper.saveNewToken(null)
        val page = page(detail)
        val save = page.requireView().requireViewById<CheckableImageView>(R.id.detail_save)

        save.performClick()

        // The tap starts the log-in screen instead of toggling.
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)
        assertFalse(save.isChecked)
        assertTrue(FragmentTagHelper.findSaveController(page).pendingToggles.isEmpty())
        // userInfo may be null, so the check compares with true and passes for null as well as
        // false.
        assertFalse(page.classifiedViewModel.selectedClassified.value!!.userInfo?.isBookmarked == true)
    }

    @Test
    fun theDetailsListShowsTheClassifiedsSectionsAndAHeaderTapShowsItsRows() {
        TestBackend.start()
        // Loaded by id (a result card's summary is refreshed once its shared-element transition ends, which Robolectric never plays).
        val detail = openById("1001")
        // The details list gets its adapter only after the classified is loaded.
        TestBackend.await { page(detail).view?.findViewById<RecyclerView>(R.id.details_recycler_view)?.adapter != null }
        val list = page(detail).requireView().requireViewById<RecyclerView>(R.id.details_recycler_view)
        fun texts(): List<String> {
            // Each call lets pending updates run, then lays the list out with up to 8000 pixels so
            // every row is bound.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            return (0 until list.childCount).flatMap { i ->
                val row = list.getChildAt(i)
                // Each row adds whichever of its title, label and value views it has, so a label
                // is directly followed by its value.
                listOf(R.id.text_title, R.id.text_label, R.id.text_value).mapNotNull { row.findViewById<TextView>(it)?.text?.toString() }
            }
        }
        // The sections of listing 1001 (ClassifiedSections' builders), all collapsed but the general one.
        assertTrue(texts().containsAll(listOf("Interior", "Financial", "Energy")))
        // Interior is collapsed, so its Bedrooms row is not laid out.
        assertFalse(texts().contains("Bedrooms"))
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.text_title)?.text == "Interior" }.performClick()
        val rows = texts()
        // The value follows its label in the list, so the entry after Bedrooms is its count.
        assertEquals("2", rows[rows.indexOf("Bedrooms") + 1])
    }
}
