/*
 * Host view state for search: current state, navigator and loading, error and saved flags.
 */
package unnamed;

public interface SearchHost extends HostBase, NavigatorSource {
    SearchState getSearchState();
    @Override
    SearchNavigator getNavigator();
    boolean isLoading();
    boolean hasError();
    boolean isSaved();
}
