package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.zenrinia.immoweb.R

/**
 * Binding of fragment_profile, the profile tab: the signed-out and signed-in groups, the user's
 * name and e-mail, and the items that ProfileFragment wires (see ProfileFragmentBinding's clicks).
 */
class ProfileBinding private constructor(val root: View) {
    val toolbar = root.findViewById<MaterialToolbar>(R.id.toolbar)!!
    @JvmField val contentView = root.findViewById<View>(R.id.nestedScrollView)!!
    @JvmField val bottomView = root.findViewById<View>(R.id.profileContainer)!!
    val loggedInGroup = root.findViewById<View>(R.id.isLoggedInGroup)!!
    val loggedOutGroup = root.findViewById<View>(R.id.notLoggedInGroup)!!
    val loginButton = root.findViewById<View>(R.id.button_profile_signin)!!
    val logoutButton = root.findViewById<View>(R.id.button_profile_logout)!!
    val userNameTextView = root.findViewById<TextView>(R.id.textview_profile_name)!!
    val userEmailTextView = root.findViewById<TextView>(R.id.textview_profile_email)!!
    val viewProfileTextView = root.findViewById<View>(R.id.textview_profile_profile)!!
    val myClassifiedsTextView = root.findViewById<View>(R.id.textview_profile_myclassifieds)!!
    val sellingOptionsView = root.findViewById<View>(R.id.sellingOptionsContainer)!!
    val sellingOptionsBadge = root.findViewById<View>(R.id.textview_profile_for_sale_badge)!!
    val rentingPropertyTextView = root.findViewById<View>(R.id.textview_profile_placeclassified_for_rent)!!
    val feedbackTextView = root.findViewById<View>(R.id.textview_profile_feedback)!!
    val betaTestingTextView = root.findViewById<View>(R.id.textview_profile_beta)!!

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ProfileBinding(inflater.inflate(R.layout.fragment_profile, parent, attach))
    }
}
