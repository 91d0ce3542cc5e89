/*
 * Observer that updates the fragment's search button from a Resource carrying a result count.
 * Loading shows a progress indicator, and success with a count shows pluralised text. Anything
 * else, including success without data, shows the plain search label.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.zenrinia.immoweb.R;

public final class SearchResultButtonUpdater implements Observer<Object> {
  public final SearchCriteriaFragment fragment;

  public SearchResultButtonUpdater(SearchCriteriaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    Resource reply = (Resource) value;
    reply.getClass();
    SearchCriteriaFragment searchFragment = this.fragment;
    FragmentSearchCriteriaBinding searchBinding = searchFragment.getBinding();
    searchBinding.getClass();
    MaterialButton binding = searchBinding.getTvSearch();
    binding.getClass();
    // The data is cast to Integer, so the Resource must carry an Integer or null.
    Integer number = (Integer) reply.getData();
    LoadStatus loadState = reply.getStatus();
    if (loadState == LoadStatus.LOADING) {
      ButtonProgress.showLoading(binding, new ProgressConfig(4));
    } else if (loadState == LoadStatus.SUCCESS && number != null) {
      // The count serves as both the plural selector and the format argument; for example, 1 picks
      // the singular form and fills in 1.
      String quantityString = searchFragment.getResources().getQuantityString(R.plurals.see_x_properties, number.intValue(), number);
      ButtonProgress.showText(binding, quantityString);
    } else {
      ButtonProgress.showText(binding, binding.getContext().getString(R.string.search));
    }
  }
}
