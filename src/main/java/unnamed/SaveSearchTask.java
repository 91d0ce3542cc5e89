/*
 * Deferred action that, when invoked, saves the stored SavedSearch through the presenter's
 * savedSearchRepository and returns Unit.
 */
package unnamed;

import com.zenrinia.library.model.SavedSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveSearchTask implements Function0 {
    public final SearchDependencies presenter;
    public final SavedSearch search;

    public SaveSearchTask(SearchDependencies searchDependencies, SavedSearch savedSearch) {
        this.presenter = searchDependencies;
        this.search = savedSearch;
    }

    @Override
    public final Object invoke() {
        SearchDependencies searchDependencies = this.presenter;
        SavedSearch savedSearch = this.search;
        // The repository is read from the presenter at invoke time, not captured at construction.
        searchDependencies.savedSearchRepository.save(savedSearch);
        return Unit.INSTANCE;
    }
}
