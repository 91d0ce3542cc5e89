/*
 * Maps a SavedSearch to the observable result of a SearchRequestTask built from the repository,
 * the search and its position.
 */
package unnamed;

import com.zenrinia.library.model.SavedSearch;

public final class SavedSearchRequestMapper implements ValueMapper {
    public final SearchDependencies dependencies;

    public SavedSearchRequestMapper(SearchDependencies searchDependencies) {
        this.dependencies = searchDependencies;
    }

    // Starts the request for the given saved search and hands back its observable result.
    @Override
    public final Object apply(Object obj) {
        SavedSearch search = (SavedSearch) obj;
        SavedSearchesRepository repo = this.dependencies.savedSearchesRepository;
        Integer position = search.getPosition();
        // getClass throws NullPointerException on a null repository, before the task is built.
        repo.getClass();
        ObservableData<RequestResult<Void>> result = new SearchRequestTask(repo, search, position).result;
        // Same check for a null result.
        result.getClass();
        return result;
    }
}
