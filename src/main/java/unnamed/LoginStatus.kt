package unnamed

/** Whether a user is signed in: a session token is saved (as FavoriteIds reads it). */
fun isLoggedIn(): Boolean = FavoriteIds.isLoggedIn
