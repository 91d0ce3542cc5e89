package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrinia.immoweb.R

/**
 * Binding of fragment_viewprofile: the stored user's name and email, the billing customers list and
 * the profile actions.
 */
class FragmentViewprofileBinding private constructor(val root: View) {
    val toolbar = root.findViewById<Toolbar>(R.id.toolbar)!!
    val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)!!
    val nameText = root.findViewById<TextView>(R.id.textview_viewprofile_name)!!
    val emailText = root.findViewById<TextView>(R.id.textview_viewprofile_email)!!
    val editProfile = root.findViewById<View>(R.id.button_viewprofile_edit)!!
    val changePassword = root.findViewById<View>(R.id.button_viewprofile_changepassword)!!
    val deactivateAccount = root.findViewById<View>(R.id.button_viewprofile_deactivate)!!
    var lifecycleOwner: LifecycleOwner? = null

    var viewModel: ProfileViewState? = null
        set(value) {
            field = value
            val user = value?.user
            nameText.text = listOfNotNull(user?.firstName, user?.lastName).joinToString(" ")
            emailText.text = user?.email ?: ""
            editProfile.setOnClickListener { value?.openEditProfile() }
        }

    init {
        recyclerView.layoutManager = LinearLayoutManager(root.context)
        changePassword.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.action_viewProfileFragment_to_changePasswordFragment)
        }
        deactivateAccount.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.action_viewProfileFragment_to_deactivateAccountFragment)
        }
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentViewprofileBinding(inflater.inflate(R.layout.fragment_viewprofile, parent, attach))
    }
}
