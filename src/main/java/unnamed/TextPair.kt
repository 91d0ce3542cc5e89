/*
 * Holds two immutable strings, first and second, exposed as Java fields.
 */
package unnamed

class TextPair(@JvmField val first: String, @JvmField val second: String)
