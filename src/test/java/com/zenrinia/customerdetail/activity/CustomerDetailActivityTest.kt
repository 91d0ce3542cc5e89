/*
 * Runs CustomerDetailActivity against TestBackend and checks the agency page. It covers the shown
 * fields, opening hours, the call button and its lead count, the DSA report link, the error state
 * and the fallback navigation graph. launch builds the activity's Intent with the given extras and
 * takes it through create, start and resume. The data loads asynchronously, so each test waits
 * with TestBackend.await on a view state before asserting. tearDown clears ApiSettings.baseUrl.
 */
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

    /**
     * A cast rather than a lookup by type, so a missing or different fragment in
     * host_fragment_customer fails with an exception.
     */
    private fun CustomerDetailActivity.navHost() =
        supportFragmentManager.findFragmentById(R.id.host_fragment_customer) as NavHostFragment

    @Test
    fun agencyPageShowsTheBackendsAgency() {
        // 501 is an agency id that TestBackend serves.
        val activity = launch { putExtra("EXTRA_CUSTOMER_ID", 501) }
        val name = activity.requireViewById<TextView>(R.id.textview_customerdetail_statisticlisting_name)
        // The name showing is the sign the agency has loaded; the assertions after it expect the
        // rest of the page bound by then.
        TestBackend.await { name.text.toString() == "Grand-Place Immo" }

        // Street on one line, then postal code and city on the next.
        assertEquals("Rue du Marché 12\n1000 Bruxelles", activity.requireViewById<TextView>(R.id.textview_customerdetail_address).text.toString())
        // Three listings give the plural "properties", while the single rental below gives
        // "property".
        assertEquals("3 properties for sale", activity.requireViewById<TextView>(R.id.textview_customerdetail_propertiestatistic_for_sale).text.toString())
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.btn_for_sale).visibility)
        assertEquals("1 property for rent", activity.requireViewById<TextView>(R.id.textview_customerdetail_propertiestatistict_for_rent).text.toString())
        // One table row per opening-hours entry the backend returns for this agency; this one has
        // two.
        assertEquals(2, activity.requireViewById<android.widget.TableLayout>(R.id.table_customerdetail_openinghours).childCount)
        // the Saturday range needs an appointment, but the first range found (Monday's) does not
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.textview_customerdetail_appointment).visibility)

        // the call button dials the agency's landline through CustomerUtils, which starts a dialer only when there is one
        val dialer = ComponentName("com.example.dialer", "Dialer")
        // Registers an activity handling ACTION_DIAL for tel: data in the shadow package manager.
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(dialer)
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        }
        activity.requireViewById<View>(R.id.btn_call_now).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data?.scheme)
        // schemeSpecificPart is the number without the tel: prefix.
        assertEquals("+3225550101", dial.data?.schemeSpecificPart)
        // each call attempt counts as a lead towards the rating prompt
        assertEquals(1, com.zenrinia.library.common.SharedPreferencesHelper.sharedPref.getInt("nbr_lead_generated", 0))
    }

    @Test
    fun reportButtonOpensTheDsaReportingPageForTheAgency() {
        // A remote-config default supplies the report page's base URL without any fetch.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaults(mapOf("dsa_reporting_url" to "https://report.example/dsa"))
        val activity = launch { putExtra("EXTRA_CUSTOMER_ID", 501) }
        val report = activity.requireViewById<View>(R.id.btn_flag_agency)
        TestBackend.await { report.visibility == View.VISIBLE }

        report.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("report.example", opened.data?.host)
        // The agency is reported with the object type INTERMEDIARY and its customer id, as text,
        // in legacyObjectId.
        assertEquals("INTERMEDIARY", opened.data?.getQueryParameter("objectType"))
        assertEquals("501", opened.data?.getQueryParameter("legacyObjectId"))
    }

    @Test
    fun unknownAgencyShowsTheErrorAndNoButtons() {
        // 999 is an id TestBackend does not know.
        val activity = launch { putExtra("EXTRA_CUSTOMER_ID", 999) }
        val error = activity.requireViewById<View>(R.id.scrollview_loadanderror_container)
        TestBackend.await { error.visibility == View.VISIBLE }

        assertEquals(View.GONE, activity.requireViewById<View>(R.id.btn_for_sale).visibility)
        // the call and contact row keeps its place, unseen, until the agency has loaded
        assertEquals(View.INVISIBLE, activity.requireViewById<View>(R.id.container_activity_stats).visibility)
        // The call button is GONE rather than INVISIBLE, unlike the row that holds it.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.btn_call_now).visibility)
    }

    @Test
    fun unknownDestinationGraphFallsBackToTheCustomerGraph() {
        // A graph name that matches no known graph falls back to the customer graph at its detail
        // destination.
        val activity = launch {
            putExtra("EXTRA_CUSTOMER_ID", 502)
            putExtra("EXTRA_CUSTOMER_DESTINATION_GRAPH", "NOT_A_GRAPH")
        }
        val navController = activity.navHost().navController
        assertEquals(R.id.customer_graph, navController.graph.id)
        assertEquals(R.id.customerDetailFragment, navController.currentDestination?.id)
    }
}
