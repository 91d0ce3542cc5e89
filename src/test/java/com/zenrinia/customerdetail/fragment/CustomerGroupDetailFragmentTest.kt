/*
 * Tests the customer group page, reached either from an agency's group link or by launching
 * CustomerDetailActivity with CUSTOMER_GROUP_GRAPH and a group id. TestBackend serves the data,
 * and TestBackend.await polls until the views show it. Navigation is checked through the
 * NavController's current destination and back-stack arguments. Member rows are read straight from
 * the RecyclerView after forcing a layout.
 */
package com.zenrinia.customerdetail.fragment

import android.content.Intent
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.zenrinia.customerdetail.activity.CustomerDetailActivity
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CustomerGroupLinkSpan

@RunWith(ManifestProvidersTestRunner::class)
class CustomerGroupDetailFragmentTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun tearDown() {
        com.zenrinia.library.network.ApiSettings.baseUrl = null
    }

    /**
     * Same launch as the activity test: the extras choose the graph and the id shown.
     */
    private fun launch(configure: Intent.() -> Unit) =
        Robolectric.buildActivity(
            CustomerDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CustomerDetailActivity::class.java).apply(configure)
        ).setup().get()

    private fun CustomerDetailActivity.navController() =
        (supportFragmentManager.findFragmentById(R.id.host_fragment_customer) as NavHostFragment).navController

    /** The member rows of the group's agency list. */
    private fun RecyclerView.rows(): List<View> {
        // Measuring with spec 0 means unspecified size, and the layout gives a 1080 by 10000 pixel
        // area, so the rows get attached as children. childCount only counts attached rows, so a
        // list taller than that area would come back short.
        measure(0, 0); layout(0, 0, 1080, 10000)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.name() = requireViewById<TextView>(R.id.textview_customer_name).text.toString()

    @Test
    fun agencyPageLinksToItsGroupWhichListsTheMemberAgencies() {
        // 501 is an agency that belongs to a group in TestBackend's data.
        val activity = launch { putExtra("EXTRA_CUSTOMER_ID", 501) }
        val link = activity.requireViewById<TextView>(R.id.textview_customerdetail_belonglgroup)
        TestBackend.await { link.text.toString() == "This agency belongs to Belgica Immo Network" }
        assertEquals(View.VISIBLE, link.visibility)

        // the group's name is the link
        val text = link.text as Spanned
        // single() fails unless exactly one group link span is in the text.
        val span = text.getSpans(0, text.length, CustomerGroupLinkSpan::class.java).single()
        assertEquals("Belgica Immo Network", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
        // Clicking the span navigates within this activity's graph rather than starting a new
        // activity.
        span.onClick(link)

        assertEquals(R.id.customerGroupDetailFragment, activity.navController().currentDestination?.id)
        // The fragment's views exist only after the navigation has been carried out, so the list
        // is looked up once it appears.
        TestBackend.await { activity.findViewById<RecyclerView>(R.id.recyclerview_customergroupdetail_customers) != null }
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerview_customergroupdetail_customers)
        // Waits until both member rows are bound before reading their names.
        TestBackend.await { list.rows().size == 2 }
        assertEquals(listOf("Grand-Place Immo", "Meuse Habitat"), list.rows().map { it.name() })
        assertEquals("Belgica Immo Network", activity.requireViewById<TextView>(R.id.textview_customergroupdetail_name).text.toString())
        assertEquals("3 properties for sale", activity.requireViewById<TextView>(R.id.textview_customergroupdetail_sellproperties).text.toString())

        // tapping a member opens its agency page
        list.rows()[1].performClick()
        // A member opens a new CustomerDetailActivity with its own id, here the second member,
        // 502.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CustomerDetailActivity::class.java.name, opened.component?.className)
        assertEquals(502, opened.getIntExtra("EXTRA_CUSTOMER_ID", -1))
    }

    @Test
    fun groupGraphForRentOpensTheListingsOfAllMemberAgencies() {
        val activity = launch {
            // Opens the group page directly: the graph name picks the group graph, and g-40 is a
            // group TestBackend serves.
            putExtra("EXTRA_CUSTOMER_DESTINATION_GRAPH", "CUSTOMER_GROUP_GRAPH")
            putExtra("EXTRA_GROUP_ID", "g-40")
        }
        val forRent = activity.requireViewById<View>(R.id.button_customergroupdetail_seerent)
        // isShown also needs every ancestor to be visible, so the button is truly on screen before
        // it is clicked.
        TestBackend.await { forRent.visibility == View.VISIBLE && forRent.isShown }

        // the group's description, cut to four lines; "Read more" shows it in full
        val description = activity.requireViewById<TextView>(R.id.textview_seemore_text)
        assertEquals("Independent agencies of Brussels and Wallonia.", description.text.toString())
        // Collapsed, the description is limited to 4 lines; after "Read more" the limit becomes
        // Int.MAX_VALUE.
        assertEquals(4, description.maxLines)
        val readMore = activity.requireViewById<TextView>(R.id.button_seemore)
        assertEquals("Read more", readMore.text.toString())
        readMore.performClick()
        TestBackend.await { description.maxLines == Int.MAX_VALUE }
        assertEquals("Read less", readMore.text.toString())

        forRent.performClick()

        val navController = activity.navController()
        assertEquals(R.id.customerPropertyListFragment, navController.currentDestination?.id)
        val args = navController.currentBackStackEntry?.arguments
        // The listing page gets the ids of all member agencies, in the order the group lists them,
        // plus the group's name.
        assertArrayEquals(intArrayOf(501, 502), args?.getIntArray("EXTRA_CUSTOMER_IDS"))
        assertEquals("Belgica Immo Network", args?.getString("EXTRA_CUSTOMER_NAME"))
    }

    @Test
    fun unknownGroupShowsTheErrorAndNoContent() {
        val activity = launch {
            putExtra("EXTRA_CUSTOMER_DESTINATION_GRAPH", "CUSTOMER_GROUP_GRAPH")
            // g-nope is a group id TestBackend does not know.
            putExtra("EXTRA_GROUP_ID", "g-nope")
        }
        val error = activity.requireViewById<View>(R.id.scrollview_loadanderror_container)
        TestBackend.await { error.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.layout_customergroupdetail_content).visibility)
        // With no members loaded the list has no rows at all.
        assertEquals(0, activity.requireViewById<RecyclerView>(R.id.recyclerview_customergroupdetail_customers).rows().size)
    }
}
