/*
 * Data class wrapping a mutable ArrayList of untyped config entries.
 */
package unnamed

data class DPGAdConfigResponse(
    val configs: ArrayList<Any>,
)
