/*
 * Names a navigation action id by the screen it opens, and lets a NavController navigate by such
 * an id with an argument bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import com.zenrinia.immoweb.R

/** Navigation actions by the screen they open. */
object NavigationScreenMap {
    val SHOW_EDITPROFILE_FRAGMENT = R.id.action_viewProfileFragment_to_editProfileFragment
}

fun NavController.goto(action: Int, args: Bundle) {
    navigate(action, args)
}
