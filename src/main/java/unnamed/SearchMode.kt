/*
 * Lists two modes, Search and Favourite, in that ordinal order.
 */
package unnamed

enum class SearchMode {
  Search,
  Favourite,
}
