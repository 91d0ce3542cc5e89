/*
 * Immutable holder for a single boolean switch, read through enabled.
 */
package unnamed

class BooleanFlag(val enabled: Boolean)
