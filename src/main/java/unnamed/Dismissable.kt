/*
 * Contract with a single dismiss operation that returns nothing.
 */
package unnamed

interface Dismissable {
    fun dismiss()
}
