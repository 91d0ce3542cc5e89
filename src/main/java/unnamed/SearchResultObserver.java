/*
 * Forwards each load result it receives to the search view model's cities holder through update,
 * then returns Unit because it produces no value.
 */
package unnamed;

import com.zenrinia.immoweb.features.search.SearchViewModel;
import kotlin.Unit;

public final class SearchResultObserver implements Transformer2 {
    public final SearchViewModel viewModel;

    public SearchResultObserver(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object transform(Object obj) {
        LoadResult result = (LoadResult) obj;
        viewModel.cities.update(result);
        return Unit.INSTANCE;
    }
}
