/*
 * Handles a click on a LocationPickerFragment view by writing the current value of its search view
 * model's selection requests back into the same holder unchanged.
 */
package unnamed;

import android.view.View;

import com.zenrinia.immoweb.features.search.LocationPickerFragment;

public final class LocationPickerClickListener implements View.OnClickListener {
    public final LocationPickerFragment fragment;

    public LocationPickerClickListener(LocationPickerFragment locationPickerFragment) {
        this.fragment = locationPickerFragment;
    }

    @Override
    public final void onClick(View view) {
        LocationPickerFragment locationPickerFragment = this.fragment;
        // getValue() is read before setValue() runs, so the value written is the one present at
        // click time; a null current value is written back as null.
        locationPickerFragment.searchViewModel().getSelectionRequests().setValue(locationPickerFragment.searchViewModel().getSelectionRequests().getValue());
    }
}
