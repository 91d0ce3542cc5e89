/*
 * Contract for objects whose enabled state can be read and set.
 */
package unnamed

interface Toggleable {

    val isEnabled: Boolean

    fun setEnabled(enabled: Boolean)
}
