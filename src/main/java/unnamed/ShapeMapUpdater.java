/*
 * Callback for a shape load result. On success, it stores the shape in the favorite view model,
 * then builds a geometry layer on the map, adds it, routes feature clicks to a
 * ViewHierarchyListener, and passes the layer and map to fitToLayer. Any other status, or a null
 * resource, leaves everything unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.zenrinia.library.model.geojson.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapeMapUpdater implements Function1<Object, Unit> {
    public final ClassifiedDetailHandler mapState;

    public ShapeMapUpdater(ClassifiedDetailHandler classifiedDetailHandler) {
        this.mapState = classifiedDetailHandler;
    }

    @Override
    public final Unit invoke(Object result) {
        Resource resource = (Resource) result;
        Shape.Geometry geometry = null;
        GeoJsonLayer shapeLayer = null;
        // A null resource is handled the same way as a non-success status.
        if ((resource != null ? resource.getStatus() : null) == LoadStatus.SUCCESS) {
            Shape shape = (Shape) resource.getData();
            ClassifiedDetailHandler state = this.mapState;
            // A successful result with null data skips the view model but still reaches the map
            // steps below, with shapeGeometry null.
            if (shape != null) {
                FavoriteViewModel favoriteViewModel = state.getFavoriteViewModel();
                favoriteViewModel.getShape().setValue(shape);
            }
            GoogleMap googleMap = state.getGoogleMap();
            Fragment fragment = state.fragment;
            // With no map, shapeLayer stays null, so both layer steps are skipped, but fitToLayer
            // still runs with a null layer and a null map.
            if (googleMap != null) {
                Context context = fragment.requireContext();
                Shape currentShape = (Shape) resource.getData();
                Shape.Geometry shapeGeometry = currentShape != null ? currentShape.getGeometry() : geometry;
                shapeLayer = ClassifiedDetailViewModel.Detail.createGeometryLayer(context, googleMap, shapeGeometry);
            }
            if (shapeLayer != null) {
                shapeLayer.addLayerToMap();
            }
            if (shapeLayer != null) {
                shapeLayer.setOnFeatureClickListener(new ViewHierarchyListener(state));
            }
            LatLng defaultPosition = MapIconProvider.INSTANCE.getANNOTATION_LOCATION();
            // Fragment.requireContext throws IllegalStateException when the fragment is not
            // attached to a context.
            Context mapContext = fragment.requireContext();
            MapIconProvider.INSTANCE.fitToLayer(mapContext, shapeLayer, state.getGoogleMap());
        }
        return Unit.INSTANCE;
    }
}
