/*
 * Declares a single-method functional interface, so a lambda can serve as the dismiss() callback.
 */
package unnamed

fun interface Dismissible2 {
    fun dismiss()
}
