/*
 * Wraps a single Int as its own type, usually without a runtime wrapper object.
 */
package unnamed

@JvmInline
value class SplitVisibilitySettings(val value: Int)
