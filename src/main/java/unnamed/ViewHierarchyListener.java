package unnamed;

import android.view.View;

/**
 * Hides the soft keyboard on every validation event, whatever the event holds.
 */
public final class ViewHierarchyListener implements ValidationHost.Listener {
    public final ClassifiedDetailHandler fragment;

    public ViewHierarchyListener(ClassifiedDetailHandler holder) {
        this.fragment = holder;
    }

    @Override
    public final void onEvent(ValidationEvent event) {
        // requireView throws if the fragment has no view at this point.
        View view = this.fragment.fragment.requireView();
        view.getClass();
        ClassifiedActions.hideKeyboard(view);
    }
}
