// Written: the generated bindings of the billing form's included layouts (layout_editprofile_*), missing from the tree, as EditProfileBinding uses them.
package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.zenrinia.immoweb.R

/** A number field: its text two-way as the property [numberId]; the country code (15) is handed through. */
abstract class NumberFieldBinding(component: DataBindingComponent?, root: View, private val numberId: Int) :
    ViewDataBinding(component, root, 0) {
    @JvmField var countryCode: String? = null
    private val input: EditText = (root as TextInputLayout).editText!!
    private var dirty = false

    init {
        root.tag = null
        setRootTag(root)
        TextViewBindingAdapter.setTextWatcher(input, null, null, null) {
            val text = input.text.toString()
            if (text != (number() ?: "")) {
                storeNumber(text)
                notifyPropertyChanged(numberId)
            }
        }
    }

    fun setCountryCode(countryCode: String?) {
        this.countryCode = countryCode
    }

    protected abstract fun number(): String?
    protected abstract fun storeNumber(number: String?)

    protected fun updateNumber(number: String?) {
        storeNumber(number)
        dirty = true
        requestRebind()
    }

    override fun executeBindings() {
        dirty = false
        TextViewBindingAdapter.setText(input, number())
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            15 -> setCountryCode(value as String?)
            numberId -> updateNumber(value as String?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun hasPendingBindings() = dirty
    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }
}

/** layout_editprofile_phonenumber: the landline number (83). */
class PhoneBinding(component: DataBindingComponent?, root: View) : NumberFieldBinding(component, root, 83) {
    @JvmField val phoneNumberLayout = root as TextInputLayout
    @JvmField var phoneNumber: String? = null
    override fun number() = phoneNumber
    override fun storeNumber(number: String?) {
        phoneNumber = number
    }
    fun setPhoneNumber(phoneNumber: String?) = updateNumber(phoneNumber)

    init {
        invalidateAll()
    }
}

/** layout_editprofile_mobilenumber: the mobile number (79). */
class InputBinding(component: DataBindingComponent?, root: View) : NumberFieldBinding(component, root, 79) {
    @JvmField val mobileNumberLayout = root as TextInputLayout
    @JvmField var mobileNumber: String? = null
    override fun number() = mobileNumber
    override fun storeNumber(number: String?) {
        mobileNumber = number
    }
    fun setMobileNumber(mobileNumber: String?) = updateNumber(mobileNumber)

    init {
        invalidateAll()
    }
}

/** A layout bound to the form's view model, whose [fields] it follows. */
abstract class BillingFieldsBinding(component: DataBindingComponent?, root: View, fieldCount: Int) :
    ViewDataBinding(component, root, fieldCount) {
    protected var model: EditProfileViewModel? = null
    private var dirty = false

    fun setViewModel(viewModel: EditProfileViewModel?) {
        model = viewModel
        invalidateAll()
    }

    protected abstract fun fields(viewModel: EditProfileViewModel): List<ObservableValue2<*>>
    protected abstract fun bind(viewModel: EditProfileViewModel?)

    override fun executeBindings() {
        dirty = false
        val viewModel = model
        viewModel?.let { fields(it).forEachIndexed { index, field -> updateRegistration(index, field) } }
        bind(viewModel)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 120) return false
        setViewModel(value as EditProfileViewModel?)
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }

    override fun hasPendingBindings() = dirty
    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }
}

/** layout_editprofile_nameandvat: the company's name and VAT number, two-way. */
class NameAndVatBinding(component: DataBindingComponent?, root: View) : BillingFieldsBinding(component, root, 2) {
    @JvmField val nameLayout: TextInputLayout = root.findViewById<TextInputLayout>(R.id.textinputlayout_billing_name)!!
    @JvmField val vatLayout: TextInputLayout = root.findViewById<TextInputLayout>(R.id.textinputlayout_billing_vat)!!

    init {
        root.tag = null
        setRootTag(root)
        listOf(nameLayout to EditProfileViewModel::name, vatLayout to EditProfileViewModel::vatNumber).forEach { (layout, field) ->
            val input = layout.editText!!
            TextViewBindingAdapter.setTextWatcher(input, null, null, null) {
                val value = model?.let(field) ?: return@setTextWatcher
                val text = input.text.toString()
                if (text != (value.value ?: "")) value.setValue(text)
            }
        }
        invalidateAll()
    }

    override fun fields(viewModel: EditProfileViewModel) = listOf(viewModel.name, viewModel.vatNumber)

    override fun bind(viewModel: EditProfileViewModel?) {
        TextViewBindingAdapter.setText(nameLayout.editText!!, viewModel?.name?.value)
        TextViewBindingAdapter.setText(vatLayout.editText!!, viewModel?.vatNumber?.value)
    }
}

/** layout_editprofile_invoice: whether a company is invoiced, two-way as the view model's isCompany. */
class SpinnerBinding(component: DataBindingComponent?, root: View) : BillingFieldsBinding(component, root, 1) {
    private val companyBox = root as CheckBox

    init {
        root.tag = null
        setRootTag(root)
        companyBox.setOnCheckedChangeListener { _, checked ->
            model?.isCompany?.let { if (it.value != checked) it.setValue(checked) }
        }
        invalidateAll()
    }

    override fun fields(viewModel: EditProfileViewModel) = listOf(viewModel.isCompany)

    override fun bind(viewModel: EditProfileViewModel?) {
        val checked = viewModel?.isCompany?.value == true
        if (companyBox.isChecked != checked) companyBox.isChecked = checked
    }
}
