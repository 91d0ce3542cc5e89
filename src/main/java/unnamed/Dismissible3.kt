/*
 * Declares a dismissible contract with one method that dismisses it.
 */
package unnamed

interface Dismissible3 : DismissibleBase {
    fun dismiss()
}
