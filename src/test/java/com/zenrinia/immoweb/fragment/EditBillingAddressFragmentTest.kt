/*
 * Tests the billing customers shown on the profile. It covers listing one, editing it and having
 * the backend keep the change, refusing an empty street, requiring a VAT number when the company
 * box is checked, and retrying a failed list load. setUp gives the emulated network internet,
 * registers a user on TestBackend, stores its token and user, and seeds one customer whose single
 * street string holds street, number and box. Most tests open ViewProfileActivity, wait for the
 * single row, open its edit form, then check both the screen and the backend's stored JSON.
 * waitFor polls the main looper for up to 20 s because answers arrive from background threads.
 */
package com.zenrinia.immoweb.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.google.gson.JsonParser
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.ViewProfileActivity
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.network.ApiSettings
import com.zenrinia.library.repository.UserRepository
import network.NetworkUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import service.WebService
import unnamed.Resource
import unnamed.LoadStatus
import unnamed.Token

/** The profile lists the user's billing customers (CustomerApi); a row opens the billing form, whose save the backend keeps. */
@RunWith(ManifestProvidersTestRunner::class)
class EditBillingAddressFragmentTest {
    /**
     * Runs once per test, since JUnit builds a fresh instance for each test method.
     */
    private val backend = TestBackend.start()
    /**
     * The registered user's backend id, read in setUp and used to fetch that user's customers.
     */
    private var userId = 0

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // The emulated active network gets the internet capability before NetworkUtils is
        // initialised with the application.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkUtils.init(app)
        val repository = UserRepository(object : WebService {}, ApiClients.userService())
        val email = TestBackend.newEmail("bill")
        // Blocks until registration leaves LOADING; the resource's data is the token stored next.
        val token = repository.registerUser(NewUser(username = email, email = email)).await()
        SharedPreferencesHelper.saveNewToken(Token(token.data, null))
        userId = backend.users.values.single { it.data.get("username").asString == email }.id
        SharedPreferencesHelper.saveNewUser(NewUser(id = userId.toString(), email = email, firstName = "Bill", lastName = "Lee"))
        // The street is one string, "Rue Haute 12 bte 3"; the form shows it as street "Rue Haute",
        // number "12" and box "3", and saving joins the parts back into that string.
        backend.billing.add(userId, JsonParser.parseString("""{"name":"Lee SPRL","location":{"address":{"provided":
            {"country":"BE","postalCode":"1000","locality":"Brussels","street":"Rue Haute 12 bte 3"}}},
            "contactDetails":{"mobile":{"number":"+32 470123456","type":"MOBILE"}}}""").asJsonObject)
    }

    @After
    fun tearDown() {
        ApiSettings.baseUrl = null
        // The edit screens' one service container holds this test's registry.
        unnamed.ServiceContainerHolder.instance = null
    }

    /**
     * Exactly one customer was seeded, so the list must show one row with its name and a two-line
     * address: the street string, then the postal code and locality. The row's edit button must
     * take the nav controller to the billing form.
     */
    private fun openBillingAddress(): Pair<ViewProfileActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(ViewProfileActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview_billingaddress)!!
        // childCount counts rows that have been laid out; it stays 0 until the customers' load
        // returns.
        waitFor { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("Lee SPRL", row.findViewById<android.widget.TextView>(R.id.textview_billingaddress_name)!!.text.toString())
        assertEquals("Rue Haute 12 bte 3\n1000 Brussels", row.findViewById<android.widget.TextView>(R.id.textview_billingaddress_address)!!.text.toString())
        row.findViewById<View>(R.id.button_billingaddress_edit)!!.performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.host_fragment_viewprofile) as NavHostFragment
        assertEquals(R.id.editBillingAddressFragment, host.navController.currentDestination!!.id)
        return activity to host
    }

    private fun ViewProfileActivity.field(id: Int) = findViewById<EditText>(id)!!

    @Test
    fun aCustomerOfTheProfileIsChangedAndTheBackendKeepsIt() {
        val (activity, host) = openBillingAddress()
        // The form fills from the loaded customer asynchronously, so the street is waited for
        // before any other field is read.
        waitFor { activity.field(R.id.edittext_billing_street).text.toString() == "Rue Haute" }
        assertEquals("12", activity.field(R.id.edittext_billing_number).text.toString())
        assertEquals("3", activity.field(R.id.edittext_billing_box).text.toString())
        assertEquals("Lee SPRL", activity.field(R.id.edittext_billing_name).text.toString())

        activity.field(R.id.edittext_billing_locality).setText("Bruxelles")
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        // The form returns to the profile only after the save, so waiting for the destination also
        // waits for the request.
        waitFor { host.navController.currentDestination!!.id == R.id.viewProfileFragment }
        // The profile lists the changed customer at once.
        waitFor { activity.findViewById<RecyclerView>(R.id.recyclerview_billingaddress)?.getChildAt(0)
            ?.findViewById<android.widget.TextView>(R.id.textview_billingaddress_address)?.text?.toString() == "Rue Haute 12 bte 3\n1000 Bruxelles" }

        // single shows that the edit updated the seeded customer rather than adding a second one.
        val saved = backend.billing.customersOf(userId).single()
        val provided = saved.getAsJsonObject("location").getAsJsonObject("address").getAsJsonObject("provided")
        assertEquals("Bruxelles", provided.get("locality").asString)
        // The split street parts are rejoined exactly into the seeded string.
        assertEquals("Rue Haute 12 bte 3", provided.get("street").asString)
        assertEquals("Lee SPRL", saved.get("name").asString)
    }

    @Test
    fun anEmptyStreetIsRefusedAndNothingIsSent() {
        val (activity, host) = openBillingAddress()
        waitFor { activity.field(R.id.edittext_billing_street).text.toString() == "Rue Haute" }
        activity.field(R.id.edittext_billing_street).setText("")
        activity.field(R.id.edittext_billing_locality).setText("Bruxelles")
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        // Idling is enough here because a refused save makes no request.
        idle()

        // The form is the nav host's primary navigation fragment; its binding gives access to the
        // input layouts that carry the errors.
        val form = host.childFragmentManager.primaryNavigationFragment as EditBillingAddressFragment
        assertNotNull(form.binding!!.streetLayout.error)
        assertEquals(R.id.editBillingAddressFragment, host.navController.currentDestination!!.id)
        val provided = backend.billing.customersOf(userId).single()
            .getAsJsonObject("location").getAsJsonObject("address").getAsJsonObject("provided")
        // The locality typed before the refused save is absent from the backend, which still holds
        // "Brussels".
        assertEquals("Brussels", provided.get("locality").asString)
    }

    @Test
    fun anInvoicedCompanyNeedsItsVatNumberThenSendsIt() {
        val (activity, host) = openBillingAddress()
        waitFor { activity.field(R.id.edittext_billing_street).text.toString() == "Rue Haute" }
        val form = host.childFragmentManager.primaryNavigationFragment as EditBillingAddressFragment
        val nameAndVat = form.binding!!.nameAndVatLayout.root
        // The company name and VAT block starts hidden and appears once the company box is
        // checked.
        assertEquals(View.GONE, nameAndVat.visibility)
        activity.findViewById<android.widget.CheckBox>(R.id.checkbox_billing_company)!!.isChecked = true
        waitFor { nameAndVat.visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        idle()
        // The first save, without a VAT number, puts an error on the VAT layout and stays on the
        // form.
        assertNotNull(form.binding!!.nameAndVatLayout.vatLayout.error)
        assertEquals(R.id.editBillingAddressFragment, host.navController.currentDestination!!.id)

        activity.field(R.id.edittext_billing_vat).setText("BE0123456789")
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        waitFor { host.navController.currentDestination!!.id == R.id.viewProfileFragment }
        val saved = backend.billing.customersOf(userId).single()
        // With a VAT number the save goes through, and the backend stores that number with
        // invoicing turned on.
        assertEquals("BE0123456789", saved.get("vatNumber").asString)
        assertTrue(saved.get("hasInvoicingEnabled").asBoolean)
    }

    @Test
    fun aFailedLoadOfTheCustomersOffersARetryThatListsThem() {
        val token = SharedPreferencesHelper.getNewToken()
        // With no token stored, the customers' load fails: the retry button shows and the
        // add-billing link stays hidden.
        SharedPreferencesHelper.saveNewToken(null)
        val activity = Robolectric.buildActivity(ViewProfileActivity::class.java).setup().get()
        val retry = activity.findViewById<View>(R.id.button_viewprofile_reload)!!
        val addBilling = activity.findViewById<View>(R.id.textview_viewprofile_addbilling)!!
        waitFor { retry.visibility == View.VISIBLE }
        assertEquals(View.GONE, addBilling.visibility)

        // The token is restored before the retry, so the second load succeeds: the row and the
        // add-billing link show and the retry button hides.
        SharedPreferencesHelper.saveNewToken(token)
        retry.performClick()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview_billingaddress)!!
        waitFor { list.childCount == 1 && addBilling.visibility == View.VISIBLE }
        assertEquals(View.GONE, retry.visibility)
    }

    /**
     * Runs only what is already queued on the main looper; it does not wait for background
     * threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Alternates idling and 5 ms sleeps until the condition holds or 20 s pass. It then asserts
     * the condition once more, so a timeout fails the test instead of letting it go on.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    /**
     * Observes without a lifecycle owner and waits for the first value that is not LOADING,
     * success or error alike. It then removes the observer and returns that value; if none arrives
     * in time, the assert inside waitFor fails first.
     */
    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        var last: Resource<T>? = null
        val observer = Observer<Resource<T>> { last = it }
        observeForever(observer)
        waitFor { last != null && last!!.status != LoadStatus.LOADING }
        removeObserver(observer)
        return last!!
    }
}
