/*
 * Holds the customerId navigation argument and rebuilds it from a Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditBillingAddressFragmentArgs(val customerId: String? = "") : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditBillingAddressFragmentArgs {
      bundle.classLoader = EditBillingAddressFragmentArgs::class.java.classLoader
      // A missing key gives an empty string, but a key stored with a null value gives null.
      return EditBillingAddressFragmentArgs(
        if(bundle.containsKey("customerId"))
          bundle.getString("customerId")
        else
          ""
      )
    }
  }
}
