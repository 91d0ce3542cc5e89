/*
 * Binds the change-password screen's views by id and validates the form when the action button is
 * pressed. Nothing is wired until setItem supplies the view model. submit then writes its error
 * both to the view model's errorMessage and to the on-screen text. Only a valid form publishes a
 * NewUser through userLiveData, for whatever observes it to send.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.zenrinia.immoweb.R
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser

/**
 * Binding of fragment_change_password. The action button checks the three fields (all filled, the
 * new password typed twice alike) and then sends the stored user's id with the old and new password.
 */
class ChangePasswordBinding private constructor(val root: View) {
    /**
     * Each lookup uses !!, so a layout missing one of these ids fails as soon as the binding is
     * created rather than on first use.
     */
    val toolbar = root.findViewById<Toolbar>(R.id.toolbar)!!
    val appBarLayout = root.findViewById<AppBarLayout>(R.id.appBarLayout)!!
    val actionButton = root.findViewById<MaterialButton>(R.id.actionButton)!!
    val oldPassword = root.findViewById<EditText>(R.id.edittext_changepassword_old)!!
    val newPassword = root.findViewById<EditText>(R.id.edittext_changepassword_new)!!
    val confirmPassword = root.findViewById<EditText>(R.id.edittext_changepassword_confirm)!!
    val errorText = root.findViewById<TextView>(R.id.textview_changepassword_error)!!
    var lifecycleOwner: LifecycleOwner? = null

    private var item: UserViewModel? = null

    fun setItem(item: UserViewModel) {
        this.item = item
        actionButton.setOnClickListener { submit() }
    }

    private fun submit() {
        val item = item ?: return
        val old = oldPassword.text.toString()
        val new = newPassword.text.toString()
        // The empty check wins over the mismatch check: an empty old password, with new and
        // confirm differing, reports only the required message.
        val error = when {
            old.isEmpty() || new.isEmpty() -> root.context.getString(R.string.profile_password_required)
            new != confirmPassword.text.toString() -> root.context.getString(R.string.profile_passwords_differ)
            else -> null
        }
        item.errorMessage.setValue(error)
        errorText.text = error ?: ""
        errorText.visibility = if (error == null) View.GONE else View.VISIBLE
        if (error != null) return
        // The id comes from the stored user and is null when none is saved; the request is
        // published even then.
        val id = SharedPreferencesHelper.getNewUser()?.id
        item.userLiveData.value = NewUser(id = id, oldPassword = old, newPassword = new)
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ChangePasswordBinding(inflater.inflate(R.layout.fragment_change_password, parent, attach))
    }
}
