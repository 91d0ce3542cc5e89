package unnamed

/** The profile data of the account screens, read through [source]. */
class ProfileRepository(val source: ProfileSource)
