/*
 * One history row: a status flag, a decision text and a formatted date.
 */
package unnamed

internal data class PredefinedUIHistoryEntry(
    val status: Boolean,
    val decisionText: String,
    val formattedDate: String
)
