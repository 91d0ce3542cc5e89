/*
 * Acts as a one-argument callback for two different fragments, and classId chooses the branch. For
 * 0 the argument is a Boolean on a classified map fragment: true refreshes its map layer, and
 * false removes the layer and animates the camera to the classified property's coordinates. Any
 * other classId treats the argument as a view visibility value and applies it to a customer detail
 * fragment's root view. Both branches return Unit.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.zenrinia.customerdetail.fragment.CustomerDetailFragment;
import com.zenrinia.feature.classified.data.model.Classified;
import com.zenrinia.feature.classified.data.model.GeoPoint;
import com.zenrinia.feature.classified.data.model.Location;
import com.zenrinia.feature.classified.data.model.Property;
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedMapFragment;
import com.google.maps.android.data.geojson.GeoJsonLayer;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    // Selects which fragment callback this instance runs
    public final int classId;
    /**
     * Cast to the fragment type that matches classId, so a mismatched pair passed to the
     * constructor fails with ClassCastException only when invoke runs.
     */
    public final Fragment fragment;

    @Override
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                // Unboxing throws NullPointerException if value is null.
                boolean mapVisible = ((Boolean)value).booleanValue();
                ClassifiedMapFragment classifiedMapFragment = (ClassifiedMapFragment)this.fragment;
                if (mapVisible) {
                    classifiedMapFragment.updateMapLayer();
                }
                else {
                    // A null layer is skipped, and the camera move below still runs.
                    GeoJsonLayer mapLayer = classifiedMapFragment.getMapLayer();
                    if (mapLayer != null) {
                        mapLayer.removeLayerFromMap();
                    }
                    // Classified, property, location and geo point may each be null, and any null
                    // one ends the branch without moving the camera.
                    final Classified classified = classifiedMapFragment.getMapViewModel().getClassified();
                    if (classified != null) {
                        final Property property = classified.getProperty();
                        if (property != null) {
                            Location location = property.getLocation();
                            if (location != null) {
                                GeoPoint geoPoint = location.getGeoPoint();
                                if (geoPoint != null) {
                                    Double latitude = geoPoint.getLatitude();
                                    Double longitude = geoPoint.getLongitude();
                                    LatLng latLng;
                                    // Both coordinates must be present, so a point missing either
                                    // one is treated as having no position.
                                    if (latitude != null && longitude != null) {
                                        latLng = new LatLng(latitude, longitude);
                                    }
                                    else {
                                        latLng = null;
                                    }
                                    if (latLng != null) {
                                        GoogleMap googleMap = classifiedMapFragment.map;
                                        if (googleMap == null) {
                                            // Throws UninitializedPropertyAccessException naming
                                            // "map" when the map is unassigned, so the following
                                            // throw null is never reached.
                                            Intrinsics.throwUninitializedPropertyAccessException("map");
                                            throw null;
                                        }
                                        // Centres the camera on the point at zoom level 15 with an
                                        // animated move instead of a jump.
                                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
                                    }
                                }
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Passed straight to View.setVisibility, so it should be VISIBLE, INVISIBLE or
                // GONE.
                int visibility = ((Integer)value).intValue();
                CustomerDetailFragment customerDetailFragment = (CustomerDetailFragment)this.fragment;
                // requireView throws IllegalStateException when the fragment has no view.
                customerDetailFragment.requireView().setVisibility(visibility);
                return kotlin.Unit.INSTANCE;
        }
    }

    public FragmentCallback(final Fragment fragment, final int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }
}
