/*
 * A callback with one method that takes nothing and returns nothing.
 */
package unnamed

fun interface Callback2 { fun execute() }
