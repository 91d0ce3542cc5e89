package unnamed;

import com.zenrinia.library.model.SavedSearch;

public final class SaveSearchTask implements Supplier2 {
    public final SearchDependencies presenter;
    public final SavedSearch search;

    public SaveSearchTask(SearchDependencies searchDependencies, SavedSearch savedSearch) {
        this.presenter = searchDependencies;
        this.search = savedSearch;
    }

    /**
     * Saves synchronously on the calling thread; the Unit result carries no status.
     */
    @Override
    public final Object invoke() {
        SearchDependencies searchDependencies = this.presenter;
        SavedSearch savedSearch = this.search;
        searchDependencies.savedSearchRepository.save(savedSearch);
        return Unit2.INSTANCE;
    }
}
