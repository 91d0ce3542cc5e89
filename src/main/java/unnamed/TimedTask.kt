/*
 * Describes a Runnable with a mutable delay and repeating flag, which default to 0 and false.
 */
package unnamed

abstract class TimedTask(var delay: Long = 0, var repeating: Boolean = false) : Runnable
