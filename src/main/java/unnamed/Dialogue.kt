/*
 * Declares a bare show and hide contract for a dialogue.
 */
package unnamed

interface Dialogue {
    fun show()
    fun hide()
}
