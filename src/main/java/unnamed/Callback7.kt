/*
 * Declares a callback contract that adds one method to signal an update.
 */
package unnamed

interface Callback7 : CallbackBase {

    fun onUpdated()
}
