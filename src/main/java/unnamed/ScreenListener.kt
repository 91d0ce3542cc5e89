/*
 * Extends BaseNode with one callback, onChanged, which takes no arguments.
 */
package unnamed

interface ScreenListener : BaseNode {

    fun onChanged()
}
