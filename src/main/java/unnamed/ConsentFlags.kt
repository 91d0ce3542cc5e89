/*
 * Three consent switches whose toString prints them under the label Data.
 */
package unnamed

data class ConsentFlags(
    val enabled: Boolean,
    val analytics: Boolean,
    val ads: Boolean,
) {
    override fun toString(): String = "Data(enabled=$enabled, analytics=$analytics, ads=$ads)"
}
