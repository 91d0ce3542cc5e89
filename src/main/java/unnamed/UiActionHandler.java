/*
 * Applies a value to a UI object held as target, with the branch chosen by kind. Kind 0 sets a
 * TextView's typeface. Kind 1 turns a Shape's geometry into a GeoJsonLayer on the fragment's map,
 * styles each feature and hands the layer to the fragment. Any other kind shows a snackbar when a
 * saved-search event that has not yet been handled yields a titled search. Every branch returns
 * Unit, and the target and value must have the types that kind expects or a ClassCastException
 * follows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedMapFragment;
import com.zenrinia.immoweb.R;
import com.zenrinia.immoweb.activity.SavedSearchWrapper;
import com.zenrinia.immoweb.fragment.ResultListFragment;
import com.zenrinia.library.model.SavedSearch;
import com.zenrinia.library.model.geojson.Shape;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class UiActionHandler implements Transformer {
    public final int kind;
    public final Object target;
    public UiActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 0:
                TextView textView = (TextView) this.target;
                Typeface typeface = (Typeface) value;
                textView.setTypeface(typeface);
                return UnitValue.INSTANCE;
            case 1:
                ClassifiedMapFragment mapFragment = (ClassifiedMapFragment) this.target;
                Shape mapLayerShape = (Shape) value;
                // map is a late-initialised property; while it is null, the branch skips drawing
                // and throws the uninitialised-property exception below.
                GoogleMap googleMap = mapFragment.map;
                if (googleMap != null) {
                    // Geometry goes through Gson to a string and back into a JSONObject because
                    // GeoJsonLayer takes org.json input.
                    String json = new Gson().toJson(mapLayerShape.getGeometry());
                    JSONObject geometryJson;
                    try {
                        // A JSONException is rethrown unchecked through sneakyThrow, so malformed
                        // geometry escapes transform as that same exception.
                        geometryJson = new JSONObject(json);
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }
                    GeoJsonLayer geoJsonLayer = new GeoJsonLayer(googleMap, geometryJson);
                    Iterable features = geoJsonLayer.getFeatures();
                    // If getFeatures() returns null, styling is skipped, but the layer is still
                    // stored on the fragment.
                    if (features != null) {
                        for (GeoJsonFeature feature : (Iterable<GeoJsonFeature>) features) {
                            // Each feature gets a new style with the same fill and stroke colors.
                            // Both colors come from requireContext(), so the fragment must be
                            // attached or this throws.
                            FeatureStyle style = new FeatureStyle();
                            style.setFillColor(mapFragment.requireContext().getColor(com.zenrinia.immoweb.R.color.selector_primary_60));
                            Context context = mapFragment.requireContext();
                            style.setStrokeColor(LocationPickerSupportKt.themeColor(context, com.google.android.material.R.attr.colorPrimaryVariant));
                            feature.setPolygonStyle(style);
                        }
                    }
                    // The layer is stored in every case. updateMapLayer() runs now only when
                    // mapVisible holds exactly TRUE; a null or false value skips it.
                    mapFragment.setMapLayer(geoJsonLayer);
                    boolean mapReady = Intrinsics.areEqual(mapFragment.getMapViewModel().getMapVisible().getValue(), Boolean.TRUE);
                    if (mapReady) {
                        mapFragment.updateMapLayer();
                    }
                    return UnitValue.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("map");
                // throwUninitializedPropertyAccessException always throws, so this throw is never
                // reached; it only ends the branch for Java's flow rules.
                throw null;
            default:
                Fragment listFragment = (ResultListFragment) this.target;
                SavedSearchWrapper event = (SavedSearchWrapper) value;
                String tag = ResultListFragment.TAG;
                SavedSearch search = null;
                // take() is called only on an event that is not yet handled. A handled event, or a
                // null result from take(), leaves search null and no snackbar is shown.
                if (!event.getHandled()) {
                    search = event.take();
                }
                // A null or empty title skips the snackbar, and so does a fragment with no view,
                // for example after its view has been destroyed.
                if (search != null && !TextUtils.isEmpty(search.getTitle())) {
                    View view = listFragment.getView();
                    if (view != null) {
                        Snackbar.make(view, listFragment.getString(R.string.x_saved_search_loaded, search.getTitle()), Snackbar.LENGTH_LONG).show();
                    }
                }
                return UnitValue.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T means the throw needs no throws clause. The RuntimeException
        // return type lets callers write "throw sneakyThrow(e)" so their branch visibly ends.
        throw (T) thrown;
    }
}
