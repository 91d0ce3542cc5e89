/*
 * Handles a dialog button click for one saved search. It asks savedSearchEvents to delete the
 * search under the selected id, fades its card, and reports the search's position to
 * newCountListener. The dialog and which arguments are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.cardview.widget.CardView;

import com.zenrinia.library.model.SavedSearch;

public final class SavedSearchClickListener implements DialogInterface.OnClickListener {
  public final SearchDependencies dialogHost;

  public final SavedSearch savedSearch;

  public final CardView cardView;

  public SavedSearchClickListener(SearchDependencies dialogHost, SavedSearch search, CardView view) {
    this.dialogHost = dialogHost;
    this.savedSearch = search;
    this.cardView = view;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    SearchDependencies dialogHost = this.dialogHost;
    dialogHost.savedSearchEvents.delete(dialogHost.selectedId, this.savedSearch);
    // Alpha 0.3 fades the card without removing it.
    this.cardView.setAlpha(0.3F);
    SavedSearch search = this.savedSearch;
    Number position = search.getPosition();
    // A search with no position skips the listener call.
    if (position != null) {
      int positionValue = position.intValue();
      dialogHost.newCountListener.onNewCountChanged(positionValue);
    }
  }
}
