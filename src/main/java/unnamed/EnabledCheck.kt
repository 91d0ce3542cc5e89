/*
 * Single-method contract for anything that reports whether it is enabled.
 */
package unnamed

interface EnabledCheck {

    fun isEnabled(): Boolean
}
