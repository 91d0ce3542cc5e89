/*
 * Function object that passes each query string to SearchHandler.handleQuery together with its
 * four held collaborators.
 */
package unnamed

class SearchCallback(val handler: SearchHandler, val repository: SearchRepository, val navigator: SearchNavigator, val tracker: SearchTracker) : (String) -> Unit {
    override fun invoke(query: String) {
        SearchHandler.handleQuery(repository, navigator, handler, tracker, query)
    }
}
