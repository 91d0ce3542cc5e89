package unnamed;

import android.view.View;

import com.google.maps.android.data.Feature;
import com.google.maps.android.data.Layer;

/**
 * Hides the soft keyboard on every click on the shape's layer, whatever feature was clicked.
 */
public final class ViewHierarchyListener implements Layer.OnFeatureClickListener {
    public final ClassifiedDetailHandler fragment;

    public ViewHierarchyListener(ClassifiedDetailHandler holder) {
        this.fragment = holder;
    }

    @Override
    public final void onFeatureClick(Feature event) {
        // requireView throws if the fragment has no view at this point.
        View view = this.fragment.fragment.requireView();
        view.getClass();
        ProfileToolbarsKt.hideKeyboard(this.fragment.fragment.requireActivity());
    }
}
