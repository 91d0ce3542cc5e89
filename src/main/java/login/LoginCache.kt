package login

/** What the login screen keeps while it lives: the email last typed; emptied when the screen goes. */
object LoginCache {
    var email: String? = null

    fun clear() {
        email = null
    }
}
