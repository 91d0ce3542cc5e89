/*
 * Observer for saved-search resource events. For an unhandled event whose peeked status is ERROR,
 * it calls the adapter's f and shows a snackbar with the error's title resource. For an event
 * whose own status is SUCCESS, it only calls f.
 */
package unnamed;

import android.view.View;

public final class ErrorSnackbarObserver implements Transformer2 {
    public final SavedSearchesAdapter adapter;
    public final SavedSearchesFragment fragment;

    public ErrorSnackbarObserver(SavedSearchesFragment savedSearchesFragment, SavedSearchesAdapter savedSearchesAdapter) {
        this.adapter = savedSearchesAdapter;
        this.fragment = savedSearchesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ResourceEvent event = (ResourceEvent) obj;
        SavedSearchesAdapter savedSearchesAdapter = this.adapter;
        // A handled event, or one whose peek is null or not ERROR, falls through to the SUCCESS
        // check below, which reads the event's own status and not the peeked one.
        if (event != null && !event.handled) {
            ResourceEvent peek = event.peek();
            if ((peek != null ? peek.status : null) == LoadState2.ERROR) {
                savedSearchesAdapter.f();
                ErrorState errorState = event.error;
                if (errorState != null) {
                    Number titleRes = errorState.titleRes;
                    if (titleRes != null) {
                        int intValue = titleRes.intValue();
                        View view = this.fragment.getView();
                        // No snackbar is shown when the fragment has no view, or when the error or
                        // its title resource is null.
                        if (view != null) {
                            ViewUtils2.showSnackbar(view, intValue, 0);
                        }
                    }
                }
                return Unit2.INSTANCE;
            }
        }
        if (event != null && event.status == LoadState2.SUCCESS) {
            savedSearchesAdapter.f();
        }
        return Unit2.INSTANCE;
    }
}
