/*
 * Immutable title and value pair with data-class equality and copying.
 */
package unnamed

data class PredefinedUIPurposeVendorDetails(
    val title: String,
    val value: String
)
