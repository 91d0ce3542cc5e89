/*
 * Drives SearchActivity under Robolectric against a LocalBackend whose URL each test installs
 * before it runs and clears after, then checks how criteria typed or picked in the criteria tab
 * land in the saved query, and how the code tab looks up a listing. Each test builds the activity
 * through start, which can swap the criteria fragment's tracker as it attaches, then works the
 * views and pumps the main looper with idle or with waitFor's polling loop. query reads the live
 * Query held by the activity-scoped SearchCriteriaViewModel, so tests both read and write criteria
 * through it and watch the bound sections follow.
 */
package com.zenrinia.immoweb.features.search

import java.time.Duration
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.LocalBackend
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.zenrinia.feature.classified.data.model.Epc
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.network.ApiSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.OutdoorSpaceFilter
import unnamed.PriceType
import unnamed.PropertyType
import unnamed.PropertyMainType
import unnamed.SearchCriteriaViewModel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import unnamed.BundleAccessor
import unnamed.SavedSearchAnalytics
import unnamed.SearchCriteriaFragment

/**
 * SearchActivity as ResultListFragment's filter button opens it: the criteria tab
 * (SearchCriteriaFragment) and the code tab (SearchFragment), against the local backend.
 */
@RunWith(ManifestProvidersTestRunner::class)
class SearchActivityTest {
    /**
     * A new server for each test, so no test sees another's requests or state.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun startBackend() {
        backend = LocalBackend()
        // Must be set before start builds the activity, since the criteria page asks the backend
        // for its counts as soon as it is set up.
        ApiSettings.baseUrl = backend.baseUrl
    }

    @After
    fun stopBackend() {
        // Cleared before the server closes, so later code never reaches a closed server.
        ApiSettings.baseUrl = null
        backend.close()
    }

    /**
     * Applies extras to the intent, sets the activity up and idles the looper once, so bindings
     * and posted work have run before a test reads any view. The callbacks are registered before
     * setup and with recursive true, so they also see fragments nested under the pager's host and
     * act on SearchCriteriaFragment as it attaches, before it can send an event.
     */
    private fun start(events: BundleAccessor? = null, extras: Intent.() -> Unit = {}): SearchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).apply(extras)
        val controller = Robolectric.buildActivity(SearchActivity::class.java, intent)
        // The criteria's injected tracker is the first commit's SavedSearchAnalytics; a test's sends to [events].
        if (events != null) controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                if (f !is SearchCriteriaFragment) return
                // Fails the test at once if the injected tracker is not a SavedSearchAnalytics,
                // rather than letting the swap below hide a change of type.
                assertTrue(f.savedSearchTracking is SavedSearchAnalytics)
                // From here each name the tracker saves or restores reaches the test's accessor.
                f.savedSearchTracking = SavedSearchAnalytics(events)
            }
        }, true)
        val activity = controller.setup().get()
        idle()
        return activity
    }

    /**
     * Runs only the main-looper tasks due now; delayed work, such as the search button's count,
     * needs waitFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 10 s of wall time. Each round advances the looper's clock by 16 ms, then
     * checks, then sleeps 10 ms of real time so backend replies from other threads can arrive.
     * Past the deadline, check throws IllegalStateException("timed out"). A condition already true
     * still costs one 16 ms advance.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) // a frame: bindings rebind on the next one
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Both non-null assertions take it as given that the criteria fragment has put a saved search
     * with params in the view model; before that this throws a NullPointerException.
     */
    private fun SearchActivity.query(): Query =
        ViewModelProvider(this)[SearchCriteriaViewModel::class.java].savedSearch.value!!.params!!

    /** Taps [viewId], checks the multiple selection it opens, and answers it with [selected]. */
    private fun SearchActivity.select(viewId: Int, dataType: Int, vararg selected: Int) {
        // The tap must start MultipleSelectionActivity for a result; the idle lets its click
        // handler run first.
        requireViewById<View>(viewId).performClick()
        idle()
        // Reading nextStartedActivityForResult also removes it from the queue, so each call to
        // select sees only its own start.
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(MultipleSelectionActivity::class.java.name, started.intent.component!!.className)
        // The -1 default makes a missing ARG_DATA_TYPE extra fail unless dataType is itself -1.
        assertEquals(dataType, started.intent.getIntExtra("ARG_DATA_TYPE", -1))
        // Answers as the chooser would: RESULT_OK with the chosen indexes, e.g.
        // select(tv_search_epc, 2, 0, 1) sends [0, 1], which the criteria turn into A_plus_plus
        // then A_plus.
        shadowOf(this).receiveResult(
            started.intent, Activity.RESULT_OK, Intent().putIntegerArrayListExtra("ARG_SELECTED_INDEX", ArrayList(selected.toList()))
        )
        idle()
    }

    @Test
    fun startsOnThePagerWithCriteriaSelected() {
        val activity = start()
        val tabs = activity.requireViewById<TabLayout>(R.id.tabs)!!
        val pager = activity.requireViewById<ViewPager>(R.id.view_pager)!!

        // The pager holds exactly two pages, criteria first, listing code second.
        assertEquals(2, tabs.tabCount)
        assertEquals("Criteria", tabs.getTabAt(0)!!.text)
        assertEquals("Listing code", tabs.getTabAt(1)!!.text)
        assertEquals(0, pager.currentItem)
        val transaction = activity.requireViewById<RadioGroup>(R.id.radiogroup_search_transaction)
        // Checking the rent button writes FOR_RENT into the query through the group's listener.
        transaction.check(R.id.radiobutton_search_rent)
        // A page reached by swiping selects its tab; a tapped tab shows its page, whose query is kept.
        pager.currentItem = 1
        // Swiping by setting currentItem, then idling, lets the tab layout follow the page.
        idle()
        assertEquals(1, tabs.selectedTabPosition)
        tabs.getTabAt(0)!!.select()
        idle()
        assertEquals(0, pager.currentItem)
        // Both the query and the radio group still show rent after the round trip, so leaving the
        // criteria page keeps its state.
        assertEquals(listOf(TransactionTypes.FOR_RENT), activity.query().transactionTypes)
        assertEquals(R.id.radiobutton_search_rent, transaction.checkedRadioButtonId)
    }

    @Test
    fun aRentSearchIsReturnedAndOpensTheNextSearch() {
        val activity = start()
        activity.requireViewById<RadioGroup>(R.id.radiogroup_search_transaction)!!.check(R.id.radiobutton_search_rent)
        // The search button finishes the activity with the query as its result instead of starting
        // a results screen.
        activity.requireViewById<View>(R.id.tv_search)!!.performClick()

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertTrue(activity.isFinishing)
        // The result carries the whole Query under ARG_QUERY.
        val query = shadow.resultIntent.getParcelableExtra<Query>("ARG_QUERY")!!
        assertEquals(listOf(TransactionTypes.FOR_RENT), query.transactionTypes)
        // The new type drops the old prices; a house for rent has no price type to choose.
        assertNull(query.priceType)
        assertNull(query.minPrice)
        // The next search opens on the stored rent query.
        assertEquals(R.id.radiobutton_search_rent, start().requireViewById<RadioGroup>(R.id.radiogroup_search_transaction).checkedRadioButtonId)
    }

    @Test
    fun propertyTypeSubtypeEpcAndGardenAreChosenAndReset() {
        // Collects every name the tracker saves or restores; the assertion below uses distinct(),
        // so repeats of one name count once.
        val events = ArrayList<String>()
        val activity = start(object : BundleAccessor {
            override fun saveToBundle(bundle: android.os.Bundle, name: String) { events.add(name) }
            override fun restoreFromBundle(bundle: android.os.Bundle, name: String) { events.add(name) }
        })
        // Position 1 of the top kind spinner maps to APARTMENT.
        activity.requireViewById<Spinner>(R.id.spinner_search_kind_top).setSelection(1)
        idle()
        assertEquals(listOf(PropertyMainType.APARTMENT), activity.query().propertyTypes)

        activity.select(R.id.tv_search_subtype, 0, 0)
        // Index 0 of the subtype chooser is the first subtype of the chosen main type.
        assertEquals(listOf(PropertyType.getTypesForCategory(PropertyMainType.APARTMENT)[0]), activity.query().propertySubTypes)
        activity.select(R.id.tv_search_epc, 2, 0, 1)
        assertEquals(listOf(Epc.Grade.A_plus_plus, Epc.Grade.A_plus), activity.query().epcScores)
        // The page shown, then each opened choice, sent by SavedSearchAnalytics.
        assertEquals(listOf("classified_search_advanced_criteria", "classified_search_estate_subtype", "classified_search_energy_certificate"), events.distinct())
        // The outdoor spinner's positions follow OutdoorSpaceFilter's ordinals.
        activity.requireViewById<Spinner>(R.id.spinner_search_outdoor).setSelection(OutdoorSpaceFilter.WITH_GARDEN.ordinal)
        idle()
        assertEquals(OutdoorSpaceFilter.WITH_GARDEN, activity.query().internalTerraceChoices)

        // The reset item only opens a confirmation; nothing is reset until its positive button is
        // pressed.
        shadowOf(activity).clickMenuItem(R.id.item_menusearch_reset)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The reset keeps the transaction and property types only.
        val reset = activity.query()
        assertEquals(listOf(PropertyMainType.APARTMENT), reset.propertyTypes)
        assertEquals(listOf(TransactionTypes.FOR_SALE), reset.transactionTypes)
        assertNull(reset.epcScores)
        assertNull(reset.propertySubTypes)
        // Either null or DOES_NOT_MATTER counts as no outdoor choice.
        assertTrue(reset.internalTerraceChoices in listOf(null, OutdoorSpaceFilter.DOES_NOT_MATTER))
    }

    @Test
    fun backFromTheLocationPickerATapOpensTheEpcChoiceOnce() {
        val activity = start()
        // Written with commit, which is synchronous, so the value is stored before the tap below.
        SharedPreferencesHelper.sharedPref.edit().putBoolean("location_picker_info", true).commit()
        activity.requireViewById<View>(R.id.tv_search_location).performClick()
        idle()
        // Back from the picker takes the criteria page off its back stack entry and then rebuilds
        // its view, so its listeners are attached again.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // The criteria page's view is made again on the kept fragment.
        activity.requireViewById<View>(R.id.tv_search_epc).performClick()
        idle()
        // The first read consumes the chooser's start; the null on the second read proves the tap
        // started it only once, not once per listener.
        assertEquals(MultipleSelectionActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun theSearchButtonCountsTheMatchesOfThePriceRange() {
        val activity = start()
        val button = activity.requireViewById<MaterialButton>(R.id.tv_search)
        // classifieds.json: five houses for sale, three of them from 300,000.
        waitFor { button.text.toString() == "See 5 properties" }
        // Typing a minimum sends a new count request; the button's text follows once the reply is
        // bound.
        activity.requireViewById<EditText>(R.id.et_search_min_price).setText("300000")
        waitFor { button.text.toString() == "See 3 properties" }
        assertEquals(300000, activity.query().minPrice)
    }

    @Test
    fun aBedroomCountBeyondTheIntegerRangeLeavesTheMinimumUnset() {
        val activity = start()
        val minBedrooms = activity.requireViewById<EditText>(R.id.et_search_min_bedrooms)
        minBedrooms.setText("4")
        idle()
        // A typed number that fits an Int becomes the minimum.
        assertEquals(4, activity.query().minBedroomCount)
        // Three billion is more than an Int holds (the field has no length limit): its digits give no minimum.
        minBedrooms.setText("3000000000")
        idle()
        // A plain idle is enough here: the minimum is written as the text changes.
        assertNull(activity.query().minBedroomCount)
    }

    @Test
    fun theBedroomsSectionCountsItsMatchesAndFlagsAMinimumAboveTheMaximum() {
        val activity = start()
        val button = activity.requireViewById<MaterialButton>(R.id.tv_search)
        waitFor { button.text.toString() == "See 5 properties" }
        // The section's generated binding writes the typed range into the query; two houses have 4 bedrooms.
        activity.requireViewById<EditText>(R.id.et_search_min_bedrooms).setText("4")
        // Only two houses have four or more bedrooms, so the count drops from 5 to 2.
        waitFor { button.text.toString() == "See 2 properties" }
        activity.requireViewById<EditText>(R.id.et_search_max_bedrooms).setText("3")
        // A maximum of 3 below the minimum of 4 shows the error, yet the maximum is still written
        // to the query.
        waitFor { activity.requireViewById<View>(R.id.tv_search_bedrooms_error).visibility == View.VISIBLE }
        assertEquals(3, activity.query().maxBedroomCount)
    }

    @Test
    fun theYesNoSectionsShowForTheirTypesAndSetTheirChoice() {
        val activity = start()
        val pool = activity.requireViewById<View>(R.id.layout_search_swimmingpool)
        val lift = activity.requireViewById<View>(R.id.layout_search_lift)
        // The yes/no sections show only once the query's types are bound, hence the wait rather
        // than an idle.
        waitFor { pool.visibility == View.VISIBLE }
        // A house for sale has no lift to choose.
        assertEquals(View.GONE, lift.visibility)
        pool.requireViewById<RadioButton>(R.id.radiobutton_search_only).performClick()
        waitFor { activity.query().swimmingPool == true }
        // Switching to an apartment is what makes the lift section appear.
        activity.requireViewById<Spinner>(R.id.spinner_search_kind_top).setSelection(1)
        waitFor { lift.visibility == View.VISIBLE }
        lift.requireViewById<RadioButton>(R.id.radiobutton_search_no).performClick()
        // "No" sets the choice to false, not null, so it stays a criterion.
        waitFor { activity.query().lift == false }
    }

    @Test
    fun theVirtualVisitAndPublicSaleChoicesAreSetAndAnOfficeForSaleShowsItsPriceType() {
        val activity = start()
        val priceType = activity.requireViewById<View>(R.id.layout_search_pricetypebuy)
        waitFor { activity.requireViewById<View>(R.id.layout_search_swimmingpool).visibility == View.VISIBLE }
        assertEquals(View.GONE, priceType.visibility)
        activity.requireViewById<RadioButton>(R.id.radiobutton_search_onlyVirtualTourOr360).performClick()
        waitFor { activity.query().virtualTourOr360 == true }
        activity.requireViewById<View>(R.id.layout_search_publicsale).requireViewById<RadioButton>(R.id.radiobutton_search_only).performClick()
        waitFor { activity.query().publicSale == true }
        // An office for sale is priced in total or by the square metre; the section checks the query's type.
        activity.query().propertyTypes = listOf(PropertyMainType.OFFICE)
        activity.query().priceType = PriceType.PRICE_PER_SQM
        waitFor { priceType.visibility == View.VISIBLE }
        // The radio group is checked from the query's price type, not from a tap.
        assertEquals(R.id.radiobutton_search_priceperm2, activity.requireViewById<RadioGroup>(R.id.radiogroup_search_pricetypebuy).checkedRadioButtonId)
    }

    @Test
    fun theLifeAnnuityChoiceShowsForAHouseForSaleAndIsSetInTheQuery() {
        val activity = start()
        val lifeAnnuity = activity.requireViewById<View>(R.id.layout_search_lifeannuity)
        waitFor { lifeAnnuity.visibility == View.VISIBLE }
        lifeAnnuity.requireViewById<RadioButton>(R.id.radiobutton_search_only).performClick()
        waitFor { activity.query().lifeAnnuitySale == true }
        // An office is no life-annuity sale.
        activity.query().propertyTypes = listOf(PropertyMainType.OFFICE)
        waitFor { lifeAnnuity.visibility == View.GONE }
    }

    @Test
    fun theInvestmentChoiceShowsForAHouseForSaleAndIsSetInTheQuery() {
        val activity = start()
        val investment = activity.requireViewById<View>(R.id.layout_search_investmentproperty)
        waitFor { investment.visibility == View.VISIBLE }
        investment.requireViewById<RadioButton>(R.id.radiobutton_search_no).performClick()
        waitFor { activity.query().investmentProperty == false }
        // Land is no investment property.
        activity.query().propertyTypes = listOf(PropertyMainType.LAND)
        waitFor { investment.visibility == View.GONE }
    }

    @Test
    fun aQueryWithNoTypesHidesTheTypedSectionsAndBuyChoosesASaleAgain() {
        val activity = start()
        val investment = activity.requireViewById<View>(R.id.layout_search_investmentproperty)
        waitFor { investment.visibility == View.VISIBLE }
        // Nothing selected: the sections read the first type of each list, and none is there.
        activity.query().propertyTypes = emptyList()
        activity.query().transactionTypes = emptyList()
        waitFor { investment.visibility == View.GONE }
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.layout_search_lifeannuity).visibility)
        // Checking buy puts FOR_SALE back into the empty transaction list.
        activity.requireViewById<RadioGroup>(R.id.radiogroup_search_transaction).check(R.id.radiobutton_search_buy)
        idle()
        assertEquals(listOf(TransactionTypes.FOR_SALE), activity.query().transactionTypes)
    }

    @Test
    fun theImmediatelyAvailableBoxSetsItsCriterionAndShowsTheQuerys() {
        val activity = start()
        // The check box is the first child of its section's layout.
        val box = activity.requireViewById<ViewGroup>(R.id.layout_search_isimmediatelyavailable).getChildAt(0) as CompoundButton
        waitFor { box.text.toString() == "Immediately available" }
        // A tap sets the criterion to true in the query.
        box.performClick()
        waitFor { activity.query().immediatelyAvailable == true }
        // Clearing the criterion in the query unchecks the box on a later frame, so binding runs
        // both ways.
        activity.query().immediatelyAvailable = null
        waitFor { !box.isChecked }
    }

    @Test
    fun anUnknownCodeSaysSoAndAFoundCodesCardOpensItsClassifiedsPage() {
        // The screen extra set to "immocode" opens the pager on its second page, the code search.
        val activity = start { putExtra("screen", "immocode") }
        assertEquals(1, activity.requireViewById<ViewPager>(R.id.view_pager).currentItem)
        val input = activity.requireViewById<EditText>(R.id.edittext_searchcode_immowebcode)
        val results = activity.requireViewById<RecyclerView>(R.id.recyclerview_searchcode)
        val layout = activity.requireViewById<TextInputLayout>(R.id.textinputlayout_searchcode_immowebcode)

        input.setText("99999")
        // An unknown code shows an error on the input layout and leaves the result list empty.
        waitFor { layout.error?.toString() == "No listing has this code" }
        assertEquals(0, results.adapter!!.itemCount)

        input.setText("1002")
        // Both parts must hold together, so the wait ends only once the known code's single card
        // is bound and the earlier error has been cleared.
        waitFor { results.adapter!!.itemCount == 1 && layout.error == null }
        // Measured and laid out by hand so the card's child view exists to be read and clicked.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        results.layout(0, 0, 1080, 2000)
        // The card's price is kept to compare with the price on the detail page it opens.
        val listedPrice = results.getChildAt(0).requireViewById<TextView>(R.id.result_price).text.toString()
        results.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // Resolved through the package manager, so this passes whether the card's intent is
        // explicit or resolves through the manifest.
        assertEquals(ClassifiedDetailActivity::class.java.name, activity.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // Robolectric plays no shared-image transition: "no transition" stands for its end.
        val detail = Robolectric.buildActivity(ClassifiedDetailActivity::class.java, intent.putExtra("EXTRA_HAS_TRANSACTION", false)).setup().get()
        val page = (detail.supportFragmentManager.findFragmentById(R.id.host_fragment_classified) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        // Returns null until the page's view exists, so the wait below can poll it.
        fun text(id: Int) = page.view?.findViewById<TextView>(id)?.text?.toString()
        waitFor { text(R.id.detail_title) == "Penthouse with terrace" }
        // The detail page shows the same price the search card listed.
        assertEquals(listedPrice, text(R.id.detail_price))
        assertTrue(text(R.id.maininfo_address)!!.contains("1000 Bruxelles"))
        assertEquals(detail.getString(R.string.immoweb_code) + " 1002", text(R.id.maininfo_code))
    }
}
