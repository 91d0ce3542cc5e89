package com.zenrinia.customerdetail.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import backend.TestBackend
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(ManifestProvidersTestRunner::class)
class CustomerDetailActivityTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun tearDown() {
        com.zenrinia.library.network.ApiSettings.baseUrl = null
    }

    private fun launch(configure: Intent.() -> Unit) =
        Robolectric.buildActivity(
            CustomerDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CustomerDetailActivity::class.java).apply(configure)
        ).setup().get()

    private fun CustomerDetailActivity.navHost() =
        supportFragmentManager.findFragmentById(R.id.host_fragment_customer) as NavHostFragment

    @Test
    fun agencyPageShowsTheBackendsAgency() {
        val activity = launch { putExtra("EXTRA_CUSTOMER_ID", 501) }
        val name = activity.requireViewById<TextView>(R.id.textview_customerdetail_statisticlisting_name)
        TestBackend.await { name.text.toString() == "Grand-Place Immo" }

        assertEquals("Rue du Marché 12, 1000 Bruxelles", activity.requireViewById<TextView>(R.id.textview_customerdetail_address).text.toString())
        val forSale = activity.requireViewById<TextView>(R.id.btn_for_sale)
        assertEquals("3 properties for sale", forSale.text.toString())
        assertEquals(View.VISIBLE, forSale.visibility)
        assertEquals("1 property for rent", activity.requireViewById<TextView>(R.id.btn_for_rent).text.toString())
        assertEquals(2, activity.requireViewById<android.widget.TableLayout>(R.id.table_customerdetail_openinghours).childCount)
        // the Saturday range needs an appointment, but the first range found (Monday's) does not
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.textview_customerdetail_appointment).visibility)

        // the call button dials the agency's landline through CustomerUtils, which starts a dialer only when there is one
        val dialer = ComponentName("com.example.dialer", "Dialer")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(dialer)
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        }
        activity.requireViewById<View>(R.id.btn_call_now).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data?.scheme)
        assertEquals("+3225550101", dial.data?.schemeSpecificPart)
        // each call attempt counts as a lead towards the rating prompt
        assertEquals(1, com.zenrinia.library.common.SharedPreferencesHelper.sharedPref.getInt("nbr_lead_generated", 0))
    }

    @Test
    fun unknownAgencyShowsTheErrorAndNoButtons() {
        val activity = launch { putExtra("EXTRA_CUSTOMER_ID", 999) }
        val error = activity.requireViewById<View>(R.id.textview_customerdetail_error)
        TestBackend.await { error.visibility == View.VISIBLE }

        assertEquals(View.GONE, activity.requireViewById<View>(R.id.btn_for_sale).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.btn_request_info).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.btn_call_now).visibility)
    }

    @Test
    fun unknownDestinationGraphFallsBackToTheCustomerGraph() {
        val activity = launch {
            putExtra("EXTRA_CUSTOMER_ID", 502)
            putExtra("EXTRA_CUSTOMER_DESTINATION_GRAPH", "NOT_A_GRAPH")
        }
        val navController = activity.navHost().navController
        assertEquals(R.id.customer_graph, navController.graph.id)
        assertEquals(R.id.customerDetailFragment, navController.currentDestination?.id)
    }
}
