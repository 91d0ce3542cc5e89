/*
 * Three choices: merge history when possible, clear it, or never merge.
 */
package unnamed

enum class HistoryMergePolicy { MergeIfPossible, ClearHistory, NeverMerge }
