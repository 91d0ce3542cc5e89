/*
 * Drives the agency listings list inside CustomerDetailActivity under Robolectric against the
 * local TestBackend. Each test launches the activity with intent extras, then waits through
 * TestBackend.await until the views loaded in the background show the expected text. It reads
 * prices from RecyclerView rows that it lays out itself. One test reaches the list through the
 * agency page's for-sale button, then sorts and scrolls it; the other opens the list graph
 * directly with a transaction type. setUp starts the backend before each test and tearDown clears
 * the shared API base address.
 */
package com.zenrinia.customerdetail.fragment

import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.zenrinia.customerdetail.activity.CustomerDetailActivity
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(ManifestProvidersTestRunner::class)
class CustomerPropertyListFragmentTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun tearDown() {
        // Nulls the process-wide API base address after each test, so a value set during this test
        // does not carry into the next one.
        com.zenrinia.library.network.ApiSettings.baseUrl = null
    }

    /**
     * Builds the activity from an intent shaped by configure and runs it through create, start and
     * resume with setup, returning the live instance.
     */
    private fun launch(configure: Intent.() -> Unit) =
        Robolectric.buildActivity(
            CustomerDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CustomerDetailActivity::class.java).apply(configure)
        ).setup().get()

    /**
     * The list screen is the nav host's primary navigation fragment, so this returns null or
     * another screen until navigation has reached the list.
     */
    private fun CustomerDetailActivity.listFragment() =
        (supportFragmentManager.findFragmentById(R.id.host_fragment_customer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The prices of the list's classified cards (the footer row has none). */
    private fun RecyclerView.prices(): List<String> {
        // Robolectric runs no layout pass of its own, so without this measure and layout
        // childCount stays zero and prices returns an empty list. The 10000 px height leaves room
        // for every row.
        measure(0, 0); layout(0, 0, 1080, 10000)
        // mapNotNull drops rows without a result_price view, such as the footer, so the size
        // counts classified cards only.
        return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.result_price)?.text?.toString() }
    }

    @Test
    fun forSaleButtonListsTheAgencysListingsForSaleAndASortReordersThem() {
        val activity = launch { putExtra("EXTRA_CUSTOMER_ID", 501) }
        val forSaleCount = activity.requireViewById<TextView>(R.id.textview_customerdetail_propertiestatistic_for_sale)
        // Waiting for the statistic text makes sure the agency has loaded before its for-sale
        // button is clicked.
        TestBackend.await { forSaleCount.text.toString() == "3 properties for sale" }
        activity.requireViewById<android.view.View>(R.id.btn_for_sale).performClick()

        // Navigation to the list finishes after the click returns, so the test polls until the
        // primary fragment is the list screen.
        TestBackend.await { activity.listFragment() is CustomerPropertyListFragment }
        val fragment = activity.listFragment() as CustomerPropertyListFragment
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerview_customerpropertylist_main)
        // agency 501 has four listings, one of them for rent
        TestBackend.await { list.prices().size == 3 }
        // 1001, 1002, 1003
        assertEquals(listOf("245.000 €", "315.000 €", "289.000 €"), list.prices())
        assertEquals("Grand-Place Immo \u2022 for sale", activity.supportActionBar?.title.toString())
        assertEquals("3 results", activity.requireViewById<TextView>(R.id.textview_customerpropertylist_range).text.toString())

        // the sort button opens menu_resultlist_sort; price ascending loads the list again in that order
        activity.requireViewById<android.view.View>(R.id.btn_customerpropertylist_sort).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Identity check: the popup that Robolectric recorded is the very instance the fragment
        // keeps in popupMenu.
        assertTrue(popup === fragment.popupMenu)
        popup.menu.performIdentifierAction(R.id.item_sort_price_asc, 0)
        // The sorted reload is asynchronous, so waiting for the second row to change keeps the
        // next assertion from reading the old order.
        TestBackend.await { list.prices().getOrNull(1) == "289.000 €" }
        assertEquals(listOf("245.000 €", "289.000 €", "315.000 €"), list.prices())
        assertTrue(popup.menu.findItem(R.id.item_sort_price_asc).isChecked)

        // the count and sort bar flips only past 20 px against its state: shown on scrolling up, hidden on scrolling down
        val scrolled = RecyclerView::class.java.getDeclaredMethod("dispatchOnScrolled", Int::class.java, Int::class.java)
            .apply { isAccessible = true }
        // These four deltas must leave the bar shown, and the single 1 px step after them must
        // hide it, which pins where the threshold is crossed.
        listOf(-30, -1, 15, 10).forEach { scrolled.invoke(list, 0, it) }
        assertEquals(true, fragment.viewModel.footerVisible.value)
        scrolled.invoke(list, 0, 1)
        assertEquals(false, fragment.viewModel.footerVisible.value)
    }

    @Test
    fun listGraphOpensTheAgencysListingsForRent() {
        val activity = launch {
            // The list graph takes the agency ids, name and transaction type from extras instead
            // of loading them through the agency page.
            putExtra("EXTRA_CUSTOMER_DESTINATION_GRAPH", "CUSTOMER_LIST_GRAPH")
            putExtra("EXTRA_CUSTOMER_IDS", intArrayOf(501))
            putExtra("EXTRA_CUSTOMER_NAME", "Grand-Place Immo")
            // The cast to Serializable makes putExtra pick its Serializable overload for the enum.
            putExtra("EXTRA_CUSTOMER_TRANSACTION_TYPE", TransactionTypes.FOR_RENT as java.io.Serializable)
        }
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerview_customerpropertylist_main)
        TestBackend.await { list.prices().isNotEmpty() }
        // Only the agency's rental listing is left, so exactly one card is shown.
        assertEquals(listOf("1.150 €"), list.prices())
    }
}
