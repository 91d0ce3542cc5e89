package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.RequestCustomerInfo
import com.zenrinia.immoweb.R

/**
 * Binding of fragment_customer_requestinfo (the agency contact form), which the agency module's
 * mapper makes; its views and work are written by hand: the fields follow
 * the customer view model's details; each send request of the request-info view model takes the
 * fields, keeps them for the next form and sends them as a lead to the agency.
 */
class CustomerRequestInfoBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {

    /** The agency card (a one-row list). */
    class CustomerInclude(val root: View) {
        val customerRecycler: RecyclerView? = root.findViewById<RecyclerView>(R.id.requestinfo_customer_recycler)?.apply {
            layoutManager = LinearLayoutManager(root.context)
        }
    }

    val appBar: AppBarLayout = root.requireViewById(R.id.requestinfo_app_bar)
    val toolbar: MaterialToolbar = root.requireViewById(R.id.toolbar)
    val content: View = root.requireViewById(R.id.requestinfo_content)
    val customerInclude = CustomerInclude(root.requireViewById(R.id.requestinfo_customer))
    val firstName: EditText = root.requireViewById(R.id.requestinfo_first_name)
    val lastName: EditText = root.requireViewById(R.id.requestinfo_last_name)
    val email: EditText = root.requireViewById(R.id.requestinfo_email)
    val phone: EditText = root.requireViewById(R.id.requestinfo_phone)
    val message: EditText = root.requireViewById(R.id.requestinfo_message)
    val errorText: TextView = root.requireViewById(R.id.requestinfo_error)
    val submitButton: Button = root.requireViewById(R.id.requestinfo_send)

    // The names FragmentInsetsListener (kind 0) reads: the form's scroll view and the button below it.
    val contentContainer: View get() = content
    val footerContainer: View get() = submitButton

    var customerViewModel: CustomerContactViewModel? = null
    var requestInfoViewModel: RequestInfoViewModel? = null

    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        if (owner != null) observe(owner)
    }

    // No expressions of its own: the views are filled and read by hand.
    override fun onFieldChange(localFieldId: Int, field: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false

    private val infoChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            customerViewModel?.requestInfo?.get()?.let { fill(it) }
        }
    }

    private fun observe(owner: LifecycleOwner) {
        val customerViewModel = customerViewModel ?: return
        val requestInfoViewModel = requestInfoViewModel ?: return
        customerViewModel.requestInfo.addOnPropertyChangedCallback(infoChanged)
        customerViewModel.requestInfo.get()?.let { fill(it) }
        requestInfoViewModel.sendRequests.observeEvent(owner) { send(customerViewModel, requestInfoViewModel) }
        owner.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                customerViewModel.requestInfo.removeOnPropertyChangedCallback(infoChanged)
            }
        })
    }

    private fun fill(info: RequestCustomerInfo) {
        firstName.setText(info.firstName)
        lastName.setText(info.lastName)
        email.setText(info.from)
        phone.setText(info.phone)
        message.setText(info.message)
    }

    private fun send(customerViewModel: CustomerContactViewModel, requestInfoViewModel: RequestInfoViewModel) {
        val info = customerViewModel.requestInfo.get() ?: RequestCustomerInfo()
        info.firstName = firstName.text.toString()
        info.lastName = lastName.text.toString()
        info.from = email.text.toString()
        info.phone = phone.text.toString()
        info.message = message.text.toString()
        SharedPreferencesHelper.saveRequestInfo(info)
        customerViewModel.addLead(requestInfoViewModel.sendLead(info))
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CustomerRequestInfoBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_customer_requestinfo, parent, attachToParent)
    }
}
