/*
 * Parses a GeoJSON object and keeps its bounding box and features. A renderer for the given map
 * holds the features as map keys; show() draws them once, and getFeatures() exposes the same key
 * set.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

public final class GeoJsonCollection extends ValidationHost {
    public LatLngBounds bounds = null;

    public GeoJsonCollection(GoogleMap googleMap, JSONObject geoJsonData) {
        GeoJsonParser geoJsonParser = new GeoJsonParser(geoJsonData);
        bounds = geoJsonParser.bounds;
        // Each value is null and only the keys matter, so features that are equal collapse into
        // one entry.
        HashMap geoJsonFeatures = new HashMap<>();
        for (GeoJsonFeature feature : geoJsonParser.features) {
            geoJsonFeatures.put(feature, null);
        }
        renderer = new GeoJsonRenderer(googleMap, geoJsonFeatures);
    }

    /**
     * Adds the collection's features to the map, once.
     */
    public final void show() {
        GeoJsonRenderer geoJsonRenderer = renderer;
        if (geoJsonRenderer != null) {
            // The flag is set before the features are added, so a second call to show() returns
            // without drawing anything twice.
            if (!geoJsonRenderer.addedToMap) {
                geoJsonRenderer.addedToMap = true;
                for (MapFeature element : geoJsonRenderer.features.keySet()) {
                    geoJsonRenderer.addFeature((GeoJsonFeature) element);
                }
            }
        } else {
            // Reached only when no renderer is stored; nothing is drawn in that case.
            LogHelper.warn("Stored renderer is not a GeoJsonRenderer");
        }
    }

    public final Set getFeatures() {
        // Returns the renderer's live key set, so changes made through it change the renderer's
        // features.
        return (Set) renderer.features.keySet();
    }

    @Override
    public final String toString() {
        // With bounds null, the result is "Collection{\n Bounding box=null\n}\n".
        String result = "Collection{\n";
        String str = result + " Bounding box=" + bounds + "\n";
        result = str + "}\n";
        return result;
    }
}
