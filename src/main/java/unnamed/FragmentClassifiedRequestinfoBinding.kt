/*
 * Wires the request-info form to ClassifiedRequestInfoViewModel. Stored customer details fill the
 * fields. The send button copies the fields back into those details and asks the view model to
 * send them for the classified held by the activity-scoped ClassifiedSharedViewModel. The lead
 * result then drives the button, the error text and the screen's exit. setViewModel must be called
 * before setLifecycleOwner, because observers are attached only when a view model is already set.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.savedstate.serialization.encodeToSavedState
import com.google.android.material.appbar.AppBarLayout
import com.zenrinia.immoweb.R
import com.zenrinia.library.model.RequestCustomerInfo

/**
 * Binding of fragment_classified_requestinfo: the form's fields follow the view model's details,
 * the send button sends them about the classified the detail activity shares, and the answer is
 * shown (sent: a toast and back; refused: the error over the button).
 */
class FragmentClassifiedRequestinfoBinding private constructor(val root: View) {

    /**
     * Groups the contact inputs inside requestinfo_contact; each lookup throws during construction
     * if its id is missing.
     */
    class ContactSection(val root: View) {
        val firstName: EditText = root.requireViewById(R.id.requestinfo_first_name)
        val lastName: EditText = root.requireViewById(R.id.requestinfo_last_name)
        val email: EditText = root.requireViewById(R.id.requestinfo_email)
        val phone: EditText = root.requireViewById(R.id.requestinfo_phone)
    }

    /**
     * Lookups are scoped to requestinfo_form, so these ids are searched only inside that view.
     */
    class RequestForm(val root: View) {
        val contactSection = ContactSection(root.requireViewById(R.id.requestinfo_contact))
        val optionsSection: View = root.requireViewById(R.id.requestinfo_options)
        val visitCheckbox: CheckBox = root.requireViewById(R.id.requestinfo_visit)
        val message: EditText = root.requireViewById(R.id.requestinfo_message)
    }

    val appBar: AppBarLayout = root.requireViewById(R.id.requestinfo_app_bar)
    val toolbar: Toolbar = root.requireViewById(R.id.toolbar)
    val requestForm = RequestForm(root.requireViewById(R.id.requestinfo_form))
    val errorText: TextView = root.requireViewById(R.id.requestinfo_error)
    val sendButton: Button = root.requireViewById(R.id.requestinfo_send)

    /**
     * Null until setViewModel is called; while it is null, send and setLifecycleOwner return
     * without doing anything.
     */
    private var viewModel: ClassifiedRequestInfoViewModel? = null

    fun setViewModel(viewModel: ClassifiedRequestInfoViewModel) {
        this.viewModel = viewModel
        // Clicks are wired only once a view model exists, so the button does nothing before
        // setViewModel.
        sendButton.setOnClickListener { send() }
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        // Called before setViewModel, this observes nothing, and a later setViewModel does not add
        // the observers.
        val viewModel = viewModel ?: return
        // Null details are skipped, so the fields keep what was typed; each non-null emission
        // overwrites all six inputs.
        viewModel.customerInfo.observe(owner) { info -> if (info != null) fill(info) }
        viewModel.leadResult.observe(owner) { result ->
            when (result.status) {
                // Disabled while loading so that a second tap cannot send a duplicate. SUCCESS
                // leaves the button disabled because the screen is left; ERROR enables it again.
                LoadStatus.LOADING -> sendButton.isEnabled = false
                LoadStatus.SUCCESS -> {
                    errorText.visibility = View.GONE
                    Toast.makeText(root.context, R.string.request_sent, Toast.LENGTH_SHORT).show()
                    // The sender's details go back to the detail page, which offers the similar search (RequestInfoCallback).
                    val contact = requestForm.contactSection
                    // The values are read from the fields at this moment, so they match what was
                    // just sent; the first argument is always false here.
                    val result = RequestInfoResult(false, contact.email.text.toString(), contact.firstName.text.toString(), contact.lastName.text.toString())
                    // Posted on the parent fragment manager under requestInfoSaveSearchResult,
                    // encoded into a saved-state bundle with the class's serializer. A listener
                    // registered for that key receives it.
                    FragmentManager.findFragment<Fragment>(root).parentFragmentManager
                        .setFragmentResult("requestInfoSaveSearchResult", encodeToSavedState(RequestInfoResult.serializer(), result))
                    // The result is set before the pop, so the previous destination has it when it
                    // comes back.
                    FragmentManager.findFragment<Fragment>(root).findNavController().popBackStack()
                }
                LoadStatus.ERROR -> {
                    // Every error shows the same generic message, and it stays visible until a
                    // later success hides it.
                    errorText.setText(R.string.something_went_wrong)
                    errorText.visibility = View.VISIBLE
                    sendButton.isEnabled = true
                }
            }
        }
    }

    private fun fill(info: RequestCustomerInfo) {
        val contact = requestForm.contactSection
        contact.firstName.setText(info.firstName)
        contact.lastName.setText(info.lastName)
        // The email input maps to the details' from property, here and in send alike.
        contact.email.setText(info.from)
        contact.phone.setText(info.phone)
        requestForm.message.setText(info.message)
        requestForm.visitCheckbox.isChecked = info.visitRequested
    }

    private fun send() {
        val viewModel = viewModel ?: return
        // With no stored details a new RequestCustomerInfo is used; otherwise the held object is
        // changed in place and then set back.
        val info = viewModel.customerInfo.value ?: RequestCustomerInfo()
        val contact = requestForm.contactSection
        info.firstName = contact.firstName.text.toString()
        info.lastName = contact.lastName.text.toString()
        info.from = contact.email.text.toString()
        info.phone = contact.phone.text.toString()
        info.message = requestForm.message.text.toString()
        info.visitRequested = requestForm.visitCheckbox.isChecked
        // Written back before sending, so the view model holds the typed values when send runs.
        viewModel.customerInfo.set(info)
        // findFragment throws if root does not belong to a fragment.
        val activity = FragmentManager.findFragment<Fragment>(root).requireActivity()
        // Activity-scoped, so this is the instance the detail screens share; a null classified is
        // passed to send as it is.
        val classified = ViewModelProvider(activity)[ClassifiedSharedViewModel::class.java].classified.value
        viewModel.send(classified)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentClassifiedRequestinfoBinding =
            FragmentClassifiedRequestinfoBinding(inflater.inflate(R.layout.fragment_classified_requestinfo, parent, attachToParent))
    }
}
