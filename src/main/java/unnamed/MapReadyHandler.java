/*
 * Runs when a GoogleMap is ready for a classified's detail view. If the handler's mapView is
 * already null, the map is ignored. Otherwise the map is stored on the handler and the raw
 * map_style resource is applied when the fragment still has a context. The view model is then
 * asked to bind the classified and container view to the map.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.zenrinia.feature.classified.data.model.Classified;

public final class MapReadyHandler implements OnMapReadyCallback {
    public final Classified classified;
    public final View container;
    public final ClassifiedDetailHandler holder;

    public MapReadyHandler(ClassifiedDetailHandler classifiedDetailHandler, Classified classified, View view) {
        this.holder = classifiedDetailHandler;
        this.classified = classified;
        this.container = view;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // A null map throws NullPointerException here, before any handler state changes.
        googleMap.getClass();
        ClassifiedDetailHandler handler = this.holder;
        if (handler.mapView == null) {
            return;
        }
        handler.googleMap = googleMap;
        Context context = handler.fragment.getContext();
        if (context != null) {
            MapStyles.apply(googleMap, context, RawIds.map_style);
        }
        handler.viewModel.bindMap(googleMap, this.classified, this.container);
    }
}
