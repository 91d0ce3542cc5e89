/*
 * Forwards each onDatabase callback from the open helper to the delegate's handleDatabase.
 */
package unnamed

class DatabaseCallback(
    private val target: DatabaseDelegate
) : DatabaseOpenHelper.Callback() {
    override fun onDatabase(db: SupportDatabase) {
        target.handleDatabase(db)
    }
}
