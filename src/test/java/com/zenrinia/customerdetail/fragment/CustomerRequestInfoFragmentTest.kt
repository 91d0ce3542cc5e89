/*
 * Drives CustomerDetailActivity under Robolectric against TestBackend to check the agency
 * request-info form end to end: opening it from the agency page or straight through the
 * CUSTOMER_REQUEST_GRAPH extra, sending a lead and reading what the backend stored, refilling from
 * saved details, surviving recreation, refusing a bad email, and padding for window insets. Each
 * test launches its own activity and waits with TestBackend.await for asynchronous UI or backend
 * state rather than assuming it is ready. Leads are picked out by sender email.
 */
package com.zenrinia.customerdetail.fragment

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.NavHostFragment
import backend.TestBackend
import com.zenrinia.customerdetail.activity.CustomerDetailActivity
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.RequestCustomerInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FragmentInsetsListener

@RunWith(ManifestProvidersTestRunner::class)
class CustomerRequestInfoFragmentTest {

    @Before
    fun setUp() {
        // Started before each test, since every activity launched here talks to this backend.
        TestBackend.start()
    }

    @After
    fun tearDown() {
        // Reset after each test so no base URL carries into the next one.
        com.zenrinia.library.network.ApiSettings.baseUrl = null
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and navigation
     * graph exist on return; configure only adds the intent's extras.
     */
    private fun launch(configure: Intent.() -> Unit) =
        Robolectric.buildActivity(
            CustomerDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CustomerDetailActivity::class.java).apply(configure)
        ).setup().get()

    /**
     * Current destinations are read through the NavHostFragment held in host_fragment_customer.
     */
    private fun CustomerDetailActivity.navController() =
        (supportFragmentManager.findFragmentById(R.id.host_fragment_customer) as NavHostFragment).navController

    private fun CustomerDetailActivity.type(id: Int, value: String) = requireViewById<TextView>(id).setText(value)

    /** The agency page's contact button opens the form. */
    private fun openFormFromAgencyPage(): CustomerDetailActivity {
        val activity = launch { putExtra("EXTRA_CUSTOMER_ID", 501) }
        val contact = activity.requireViewById<View>(R.id.btn_request_info)
        // The contact button's visibility is set asynchronously, so the click waits for it.
        TestBackend.await { contact.visibility == View.VISIBLE }
        contact.performClick()
        // The send button appearing shows the form's view exists; the destination check then
        // confirms the navigation itself.
        TestBackend.await { activity.findViewById<View>(R.id.requestinfo_send) != null }
        assertEquals(R.id.customerRequestInfoFragment, activity.navController().currentDestination?.id)
        return activity
    }

    @Test
    fun leadSentFromTheAgencyPageReachesTheBackendWithTheAgency() {
        val activity = openFormFromAgencyPage()
        // Leads are matched by this address, so a distinct one per test keeps leads from other
        // tests out of the match.
        val email = TestBackend.newEmail("agencylead")
        activity.type(R.id.requestinfo_first_name, "Anne")
        activity.type(R.id.requestinfo_last_name, "Peeters")
        activity.type(R.id.requestinfo_email, email)
        activity.type(R.id.requestinfo_message, "Do you have a flat in Ixelles?")
        activity.requireViewById<View>(R.id.requestinfo_send).performClick()

        TestBackend.await { TestBackend.backend.leads.leads.any { it.get("senderEmail").asString == email } }
        val lead = TestBackend.backend.leads.leads.first { it.get("senderEmail").asString == email }
        // asString accepts a JSON number or string, so this passes whether the backend stores the
        // id 501 as a number or as text.
        assertEquals("501", lead.get("customerId").asString)
        assertEquals("Do you have a flat in Ixelles?", lead.get("message").asString)
        assertEquals("Anne", lead.getAsJsonObject("senderDetails").get("firstName").asString)
        // sent: back to the agency page, the details kept for the next form
        TestBackend.await { activity.navController().currentDestination?.id == R.id.customerDetailFragment }
        assertEquals(email, SharedPreferencesHelper.requestCustomerInfo?.from)
    }

    @Test
    fun formOpenedOnItsOwnIsFilledFromTheDetailsSavedWithTheLastLead() {
        // Saved before launch so the form can fill itself from these details when it opens.
        SharedPreferencesHelper.saveRequestInfo(RequestCustomerInfo(firstName = "Marc", lastName = "Dubois", from = "marc@example.be"))
        val activity = launch {
            putExtra("EXTRA_CUSTOMER_ID", 501)
            // This extra opens the form directly instead of the agency page.
            putExtra("EXTRA_CUSTOMER_DESTINATION_GRAPH", "CUSTOMER_REQUEST_GRAPH")
        }
        val email = activity.requireViewById<TextView>(R.id.requestinfo_email)
        // the agency arrives after the saved details (CustomerFetchSource answers on the main thread's next turn)
        TestBackend.await { email.text.toString() == "marc@example.be" && activity.findViewById<View>(R.id.button)?.visibility == View.VISIBLE }
        assertEquals("Marc", activity.requireViewById<TextView>(R.id.requestinfo_first_name).text.toString())
        // the agency's row (its generated binding) calls the agency's landline
        val dialer = ComponentName("com.example.dialer", "Dialer")
        // Registering an activity for ACTION_DIAL with the tel scheme gives the button's intent
        // something to resolve to.
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(dialer)
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        }
        activity.requireViewById<View>(R.id.button).performClick()
        // schemeSpecificPart drops the tel: prefix, so only the number is compared.
        assertEquals("+3225550101", shadowOf(activity).nextStartedActivity.data?.schemeSpecificPart)
    }

    @Test
    fun afterARotationTheFormShowsTheAgencyKeepsTheTypingAndItsLeadLeavesTheForm() {
        SharedPreferencesHelper.saveRequestInfo(RequestCustomerInfo(firstName = "Marc", lastName = "Dubois", from = "marc@example.be"))
        // Kept as a controller, unlike launch, so recreate can rebuild this same activity later.
        val controller = Robolectric.buildActivity(
            CustomerDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CustomerDetailActivity::class.java)
                .putExtra("EXTRA_CUSTOMER_ID", 501).putExtra("EXTRA_CUSTOMER_DESTINATION_GRAPH", "CUSTOMER_REQUEST_GRAPH")
        ).setup()
        TestBackend.await { controller.get().findViewById<View>(R.id.button)?.visibility == View.VISIBLE }
        val email = TestBackend.newEmail("rotated")
        controller.get().type(R.id.requestinfo_email, email)
        controller.get().type(R.id.requestinfo_message, "Still free after my rotation?")

        // recreate destroys and rebuilds the activity as a configuration change would;
        // controller.get() afterwards returns the new instance.
        controller.recreate()
        val activity = controller.get()
        TestBackend.await { activity.findViewById<View>(R.id.button)?.visibility == View.VISIBLE }
        // Text typed before recreation must still be in the field.
        assertEquals("Still free after my rotation?", activity.requireViewById<TextView>(R.id.requestinfo_message).text.toString())
        activity.requireViewById<View>(R.id.requestinfo_send).performClick()

        TestBackend.await { TestBackend.backend.leads.leads.any { it.get("senderEmail").asString == email } }
        // Opened on its own, the form has no agency page to return to, so after the lead the
        // activity is expected to finish.
        TestBackend.await { activity.isFinishing }
    }

    @Test
    fun leadWithAnInvalidEmailIsRefusedAndShowsTheError() {
        val activity = openFormFromAgencyPage()
        // This address has no @, so the form must refuse it.
        activity.type(R.id.requestinfo_email, "not-an-agency-address")
        activity.requireViewById<View>(R.id.requestinfo_send).performClick()

        val error = activity.requireViewById<View>(R.id.requestinfo_error)
        TestBackend.await { error.visibility == View.VISIBLE }
        // The send button stays enabled so the user can correct the address and resend.
        assertTrue(activity.requireViewById<View>(R.id.requestinfo_send).isEnabled)
        assertEquals(R.id.customerRequestInfoFragment, activity.navController().currentDestination?.id)
        // none confirms the backend never stored a lead from this address.
        assertTrue(TestBackend.backend.leads.leads.none { it.get("senderEmail").asString == "not-an-agency-address" })
    }

    @Test
    fun repeatedWindowInsetsPadTheFormAndItsButtonOnce() {
        val activity = launch {
            putExtra("EXTRA_CUSTOMER_ID", 501)
            putExtra("EXTRA_CUSTOMER_DESTINATION_GRAPH", "CUSTOMER_REQUEST_GRAPH")
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.host_fragment_customer) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as CustomerRequestInfoFragment
        val content = fragment.binding.contentContainer
        val button = fragment.binding.footerContainer.layoutParams as ViewGroup.MarginLayoutParams
        // Both side paddings and the footer's side margins are recorded first, because the check
        // is relative to them.
        val before = listOf(content.paddingLeft, content.paddingRight, button.leftMargin, button.rightMargin)
        val insets = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(30, 0, 40, 0)).build()
        // Dispatched twice (a rotation, the keyboard): the side insets are added once.
        val listener = FragmentInsetsListener(fragment, 0)
        listener.onApplyWindowInsets(fragment.requireView(), insets)
        listener.onApplyWindowInsets(fragment.requireView(), insets)
        // With a starting left padding of 16, the expected value is 46, not 76: two dispatches add
        // the insets only once.
        assertEquals(listOf(before[0] + 30, before[1] + 40, before[2] + 30, before[3] + 40),
            listOf(content.paddingLeft, content.paddingRight, button.leftMargin, button.rightMargin))
    }
}
