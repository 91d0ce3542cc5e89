/*
 * Holds one preference as a string key paired with a Long value.
 */
package unnamed

data class Preference(val key: String, val value: Long)
