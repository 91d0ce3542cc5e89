/*
 * Single-method contract that takes a SearchActivity to inject into.
 */
package unnamed;

import com.zenrinia.immoweb.features.search.SearchActivity;

public interface SearchActivityInjector {
    void inject(SearchActivity searchActivity);
}
