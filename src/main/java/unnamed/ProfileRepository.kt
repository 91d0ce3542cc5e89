package unnamed

import com.zenrinia.library.repository.UserRepository

/** The profile data of the account screens, read through [source]. */
class ProfileRepository(val source: UserRepository)
