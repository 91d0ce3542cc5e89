/*
 * Single shared ElementBase instance with no members of its own.
 */
package unnamed

object DefaultModifierElement : ElementBase()
