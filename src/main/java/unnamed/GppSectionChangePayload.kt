/*
 * A value holder for one string payload, with data-class equality, hashing and copy.
 */
package unnamed

internal data class GppSectionChangePayload(val data: String)
