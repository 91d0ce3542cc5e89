/*
 * Declares two read-only boolean focus properties, isFocused and hasFocus.
 */
package unnamed

interface FocusState2 {

    val isFocused: Boolean

    val hasFocus: Boolean
}
