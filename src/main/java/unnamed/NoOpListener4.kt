/*
 * Declares a ListenerContract implementation with no members of its own.
 */
package unnamed

class NoOpListener4 : ListenerContract
