/*
 * One function object serving three callbacks, chosen by kind, with target cast to a different
 * type in each case. Kind 0 treats target as a property list fragment and sends the incoming list,
 * with the fragment's context, to AnalyticsTracker.track. Kind 1 treats target as a Context and
 * returns ViewUtils3.convert applied to the incoming Integer. Any other kind treats target as a
 * ClassifiedDetailActivity. For a successful Resource of Shape, it stores the shape, draws its
 * geometry on the map and centers the camera. Kind 0 and the default case return Unit.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.zenrinia.customerdetail.fragment.CustomerPropertyListFragment;
import com.zenrinia.library.model.geojson.Shape;

import java.util.List;
import kotlin.Unit;

public final class MultiActionFunction3 implements Transformer2 {
    public final Object target;
    public final int kind;

    public MultiActionFunction3(Object obj, int i) {
        // kind must match the runtime type of target; a mismatch fails with ClassCastException on
        // the first apply.
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        Context context;
        switch (this.kind) {
            case 0: {
                Fragment fragment = (CustomerPropertyListFragment) this.target;
                List list = (List) obj;
                context = fragment.requireContext();
                // These getClass calls act as null checks, so a null list throws
                // NullPointerException before anything is tracked.
                context.getClass();
                list.getClass();
                AnalyticsTracker.track(context, list);
                return Unit.INSTANCE;
            }
            case 1: {
                context = (Context) this.target;
                int intValue = ((Integer) obj).intValue();
                ViewUtils3 companion = ViewUtils3.Companion;
                context.getClass();
                companion.getClass();
                return ViewUtils3.convert(context, intValue);
            }
            default: {
                ClassifiedDetailActivity activity = (ClassifiedDetailActivity) this.target;
                Resource resource = (Resource) obj;
                Shape.Geometry geometry = null;
                GeoJsonCollection geoJsonCollection = null;
                // A null resource or any status other than SUCCESS is ignored, and only Unit is
                // returned.
                if ((resource != null ? resource.status : null) == LoadStatus.SUCCESS) {
                    Shape shape = (Shape) resource.data;
                    // The shape is saved only when data is present, but the map steps below still
                    // run when data is null.
                    if (shape != null) {
                        ShapeSettings settings = activity.settings;
                        settings.getClass();
                        settings.shapeState.update(shape);
                    }
                    GoogleMap googleMap = activity.googleMap;
                    Fragment fragment = activity.fragment;
                    // Without a map no layer is created, so show and the click listener are
                    // skipped, yet centerCamera is still called with a null layer.
                    if (googleMap != null) {
                        ClassifiedDetailViewModel classifiedDetailViewModel = activity.viewModel;
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached.
                        context = fragment.requireContext();
                        context.getClass();
                        Shape shape2 = (Shape) resource.data;
                        Shape.Geometry shapeGeometry = shape2 != null ? shape2.getGeometry() : geometry;
                        classifiedDetailViewModel.getClass();
                        geoJsonCollection = ClassifiedDetailViewModel.createGeometryLayer(context, googleMap, shapeGeometry);
                    }
                    if (geoJsonCollection != null) {
                        geoJsonCollection.show();
                    }
                    if (geoJsonCollection != null) {
                        geoJsonCollection.addClickListener(new LayerClickHandler(activity));
                    }
                    LatLng latLng = MapIconProvider.DEFAULT_LOCATION;
                    context = fragment.requireContext();
                    context.getClass();
                    MapIconProvider.centerCamera(context, geoJsonCollection, activity.googleMap);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
