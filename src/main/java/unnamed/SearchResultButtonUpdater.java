package unnamed;

import com.google.android.material.button.MaterialButton;

/**
 * Updates the search button from the result count state.
 */
public final class SearchResultButtonUpdater implements Transformer2 {
  public final SearchFiltersFragment fragment;

  public SearchResultButtonUpdater(SearchFiltersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object transform(Object obj) {
    Resource reply = (Resource) obj;
    reply.getClass();
    SearchFiltersFragment searchFragment = this.fragment;
    SearchFiltersBinding searchBinding = searchFragment.binding;
    searchBinding.getClass();
    MaterialButton binding = searchBinding.searchButton;
    binding.getClass();
    Integer number = (Integer) reply.data;
    LoadState loadState = reply.status;
    // Loading shows a spinner; success with a count shows the plural text; anything else,
    // including a null count, shows the plain search label.
    if (loadState == LoadState.LOADING) {
      ButtonProgress.showLoading(binding, new ProgressConfig(4));
    } else if (loadState == LoadState.SUCCESS && number != null) {
      String quantityString = searchFragment.getResources().getQuantityString(R.plurals.see_x_properties, number.intValue(), number);
      ButtonProgress.showText(binding, quantityString);
    } else {
      ButtonProgress.showText(binding, binding.getContext().getString(R.string.search));
    }
    return Unit2.INSTANCE;
  }
}
