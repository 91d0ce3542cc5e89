/*
 * Robolectric tests of the request-info form, hosted in a small activity. HostActivity puts
 * classified 4242 in the shared view model, adds a NavHostFragment and sets a one-destination
 * graph. The graph's arguments are the intent's extras, so the form reads requestProjectBrochure
 * as it would from the detail page's action. Each test seeds shared preferences, opens the host
 * with or without brochure mode, and reads or types into the form's views. Sent leads go to the
 * local backend, and tests find them among its stored leads by sender e-mail.
 */
package com.zenrinia.feature.classified.detail.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import backend.TestBackend
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.PhoneNumbers
import com.zenrinia.library.model.RequestCustomerInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import unnamed.ClassifiedSharedViewModel

/**
 * The request-info form as the detail page opens it: the page's button
 * (action_classifiedDetailFragment_to_classifiedRequestInfoFragment, with "requestProjectBrochure"
 * in its bundle) is joined to this screen at the merge with the detail part; until then the host
 * below stands for the detail activity: it shares the classified and starts the screen with the
 * action's arguments.
 */
@RunWith(ManifestProvidersTestRunner::class)
class ClassifiedRequestInfoFragmentTest {

    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // Set before super.onCreate so the theme applies to every view inflated afterward.
            setTheme(R.style.Immoweb_BlueGreen_DayNight)
            super.onCreate(savedInstanceState)
            // Set before the graph starts the form, so the classified is there when the form reads
            // it.
            ViewModelProvider(this)[ClassifiedSharedViewModel::class.java].classified.value = Classified(id = CLASSIFIED_ID)
            val host = NavHostFragment()
            // commitNow attaches the host at once, so its navController is usable on the next
            // line. Making it primary lets it take back presses.
            supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val controller = host.navController
            val graph = controller.createGraph(startDestination = "requestInfo") {
                fragment<ClassifiedRequestInfoFragment>("requestInfo")
            }
            // The intent's extras become the start destination's arguments, the way the detail
            // action's bundle would reach the form.
            controller.setGraph(graph, intent.extras)
        }
    }

    @Before
    fun setUp() {
        TestBackend.start()
    }

    private fun open(brochure: Boolean): FragmentActivity {
        val intent = android.content.Intent(
            org.robolectric.RuntimeEnvironment.getApplication(), HostActivity::class.java
        ).putExtra("requestProjectBrochure", brochure)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
    }

    /**
     * Reads a view's text by id; type below sets text directly, with no key events.
     */
    private fun FragmentActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun FragmentActivity.type(id: Int, value: String) = requireViewById<TextView>(id).setText(value)

    @Test
    fun formIsFilledFromTheDetailsSavedWithTheLastLead() {
        // Both a signed-in user and a saved lead exist. The form must show the lead's details, not
        // the user's name and e-mail.
        SharedPreferencesHelper.saveNewUser(NewUser(firstName = "Other", email = "other@example.be"))
        SharedPreferencesHelper.saveRequestInfo(RequestCustomerInfo("Ann", "Peeters", "ann@example.be", "0470123456"))

        val activity = open(brochure = false)

        assertEquals("Ann", activity.text(R.id.requestinfo_first_name))
        assertEquals("Peeters", activity.text(R.id.requestinfo_last_name))
        assertEquals("ann@example.be", activity.text(R.id.requestinfo_email))
        assertEquals("0470123456", activity.text(R.id.requestinfo_phone))
    }

    @Test
    fun sentLeadIsHeldByTheBackendWithTheClassifiedAndTheMessage() {
        // A fresh address per run tells this lead apart from any other lead held by the shared
        // backend.
        val email = TestBackend.newEmail("lead")
        val activity = open(brochure = false)
        activity.type(R.id.requestinfo_first_name, "Bart")
        activity.type(R.id.requestinfo_email, email)
        activity.type(R.id.requestinfo_message, "Is the garden south-facing?")

        activity.requireViewById<View>(R.id.requestinfo_send).performClick()
        // The send is asynchronous, so the test polls the backend's stored leads for this run's
        // address.
        TestBackend.await { TestBackend.backend.leads.leads.any { it.get("senderEmail").asString == email } }

        val lead = TestBackend.backend.leads.leads.first { it.get("senderEmail").asString == email }
        assertEquals(CLASSIFIED_ID.toString(), lead.get("classifiedId").asString)
        assertEquals("Is the garden south-facing?", lead.get("message").asString)
        assertEquals("Bart", lead.getAsJsonObject("senderDetails").get("firstName").asString)
        // the details are kept for the next form
        assertEquals(email, SharedPreferencesHelper.requestCustomerInfo?.from)
    }

    @Test
    fun brochureModeSetsTheBrochureMessageOverTheSignedInUsersDetails() {
        SharedPreferencesHelper.saveNewUser(
            NewUser(firstName = "Eva", lastName = "Claes", email = "eva@example.be",
                phoneNumbers = listOf(PhoneNumbers("0471000000", null, null, null)))
        )

        val activity = open(brochure = true)

        // In brochure mode the message is the brochure text, and e-mail and phone come from the
        // signed-in user saved above.
        assertEquals(activity.getString(R.string.the_client_has_downloaded_your_project_brochure), activity.text(R.id.requestinfo_message))
        assertEquals("eva@example.be", activity.text(R.id.requestinfo_email))
        assertEquals("0471000000", activity.text(R.id.requestinfo_phone))
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.requestinfo_contact).visibility)
        assertEquals(activity.getString(R.string.download_brochure), activity.text(R.id.requestinfo_send))
    }

    @Test
    fun leadRefusedByTheBackendShowsTheError() {
        val activity = open(brochure = false)
        // The test counts on the backend refusing this address.
        activity.type(R.id.requestinfo_email, "not-an-address")
        activity.type(R.id.requestinfo_message, "Hello")
        val error = activity.requireViewById<TextView>(R.id.requestinfo_error)

        activity.requireViewById<View>(R.id.requestinfo_send).performClick()
        TestBackend.await { error.visibility == View.VISIBLE }

        assertEquals(activity.getString(R.string.something_went_wrong), error.text.toString())
        // After the failure the send button is enabled for another try, and the backend holds no
        // lead from this address.
        assertTrue(activity.requireViewById<View>(R.id.requestinfo_send).isEnabled)
        assertTrue(TestBackend.backend.leads.leads.none { it.get("senderEmail").asString == "not-an-address" })
    }

    companion object {
        /**
         * Shared by the host activity and the assertion on the stored lead's classified id.
         */
        const val CLASSIFIED_ID = 4242
    }
}
