/*
 * Holds a consent status flag together with a mutable list of history entries.
 */
package unnamed

data class PredefinedUIServiceConsent(val history: ArrayList<ConsentHistoryEntry>, val status: Boolean)
