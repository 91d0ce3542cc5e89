/*
 * Copies the name and e-mail straight across and takes only the first listed phone number,
 * overwriting whatever the form held.
 */
package unnamed

import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.RequestCustomerInfo

/** Fills a lead form's sender details from the signed-in user's profile. */
object UserInfoMapper {

    @JvmStatic
    fun fillFromUser(user: NewUser, info: RequestCustomerInfo) {
        info.firstName = user.firstName
        info.lastName = user.lastName
        info.from = user.email
        // A null or empty list of phone numbers leaves phone null.
        info.phone = user.phoneNumbers?.firstOrNull()?.number
    }
}
