/*
 * Reacts to profile-save results on the edit-profile screen. It disables the save button while a
 * request runs and re-enables it when the request ends. On success it merges the submitted user
 * into the stored one, confirms and leaves the screen. The submitted user is read back from
 * EditProfileViewModel2's userLiveData, so it must still hold what save posted.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.fragment.EditProfileFragment
import com.zenrinia.library.common.SharedPreferencesHelper

/**
 * The edit-profile save results: the save button is off while sending; on success the stored user
 * takes the changes, a message shows and the screen closes; an error shows in a snackbar.
 */
class EditProfileEventObserver(private val fragment: EditProfileFragment, private val kind: Int) : (Resource<Void>?) -> Unit {
    override fun invoke(result: Resource<Void>?) {
        // Null results are ignored.
        result ?: return
        val saveButton = fragment.view?.findViewById<View>(R.id.saveButton)
        when (result.status) {
            LoadStatus.LOADING -> saveButton?.isEnabled = false
            LoadStatus.SUCCESS -> {
                saveButton?.isEnabled = true
                // ViewModelProvider with the fragment as owner returns the fragment's existing
                // EditProfileViewModel2 when one was created with that owner.
                val edited = ViewModelProvider(fragment)[EditProfileViewModel2::class.java].userLiveData.value
                val stored = SharedPreferencesHelper.getNewUser()
                if (edited != null) {
                    // Only the edited parts replace the stored ones, so the stored id and email
                    // are kept; with nothing stored, the edited user is saved whole.
                    SharedPreferencesHelper.saveNewUser(
                        stored?.copy(firstName = edited.firstName, lastName = edited.lastName,
                            phoneNumbers = edited.phoneNumbers, location = edited.location) ?: edited)
                }
                fragment.context?.let {
                    Toast.makeText(it, it.getString(R.string.account_success_save), Toast.LENGTH_LONG).show()
                }
                fragment.findNavController().navigateUp()
            }
            LoadStatus.ERROR -> {
                saveButton?.isEnabled = true
                fragment.view?.let {
                    // The error's own message resource is used when present, otherwise the generic
                    // one.
                    Snackbar.make(it, result.error?.messageRes ?: R.string.something_went_wrong, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }
}
