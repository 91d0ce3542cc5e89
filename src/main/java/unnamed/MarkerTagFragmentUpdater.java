/*
 * When run, looks up the stored state for a map marker's item and, if there is one, applies it to
 * the marker's bubble on the fragment.
 */
package unnamed;

import com.google.android.gms.maps.model.Marker;
import com.zenrinia.immoweb.fragment.ResultMapFragment;

public final class MarkerTagFragmentUpdater implements Runnable {
    public final Marker marker;
    public final ResultMapFragment fragment;

    public MarkerTagFragmentUpdater(Marker marker, ResultMapFragment resultMapFragment) {
        this.marker = marker;
        fragment = resultMapFragment;
    }

    @Override
    public final void run() {
            Marker marker = this.marker;
            if (marker != null) {
                // The marker's tag is turned into an item id, which keys the view model's
                // marker-state map; an id with no entry gives null.
                Integer integer = (Integer) this.fragment.getMapViewModel().getMarkerStates().get(this.fragment.getItemId(marker.getTag()));
                // Markers with no stored state are left as they are.
                if (integer != null) this.fragment.setMarkerBubble(marker, integer.intValue());
            }
    }
}
