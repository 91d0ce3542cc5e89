package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.zenrinia.library.model.geojson.Shape;

public final class ShapeMapUpdater implements Transformer2 {
    public final ClassifiedDetailHandler mapState;

    public ShapeMapUpdater(ClassifiedDetailHandler classifiedDetailHandler) {
        this.mapState = classifiedDetailHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Shape.Geometry geometry = null;
        GeoJsonCollection shapeLayer = null;
        // A null resource or any status other than SUCCESS changes nothing.
        if ((resource != null ? resource.status : null) == LoadState.SUCCESS) {
            Shape shape = (Shape) resource.data;
            ClassifiedDetailHandler state = this.mapState;
            // Null data leaves the shared shapeData untouched.
            if (shape != null) {
                FavoriteViewModel favoriteViewModel = state.favoriteViewModel;
                favoriteViewModel.shapeData.setValue(shape);
            }
            GoogleMap googleMap = state.googleMap;
            Fragment fragment = state.fragment;
            // Without a map no layer is built, so shapeLayer stays null, show and the listener are
            // skipped, and MapIconProvider.add gets null.
            if (googleMap != null) {
                // requireContext throws IllegalStateException if the fragment is not attached.
                Context context = fragment.requireContext();
                Shape currentShape = (Shape) resource.data;
                // geometry is always null here, so a missing shape passes null geometry.
                Shape.Geometry shapeGeometry = currentShape != null ? currentShape.getGeometry() : geometry;
                shapeLayer = ShapeLayerHelper.createGeometryLayer(context, googleMap, shapeGeometry);
            }
            if (shapeLayer != null) {
                shapeLayer.show();
            }
            if (shapeLayer != null) {
                shapeLayer.setListener(new ViewHierarchyListener(state));
            }
            LatLng defaultPosition = MapIconProvider.defaultPosition;
            Context requireContext = fragment.requireContext();
            MapIconProvider.add(requireContext, shapeLayer, state.googleMap);
        }
        return UnitResult.INSTANCE;
    }
}
