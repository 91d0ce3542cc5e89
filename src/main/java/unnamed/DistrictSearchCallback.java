/*
 * Handles each loaded district list for the location picker. On success it trims the picked
 * location path back to before its first PROVINCE level, appends the current selection, and
 * replaces the map's district layer with one built from the districts' shapes. On an error with a
 * message resource it shows a retry snackbar. The fragment is the shared state: its
 * searchViewModel, googleMap and districtStyle are read, and districtLayer is overwritten so the
 * next result can remove it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.zenrinia.immoweb.R;
import com.zenrinia.immoweb.features.search.LocationPickerFragment;
import com.zenrinia.immoweb.features.search.SearchViewModel.LocationLevelItem;
import com.zenrinia.immoweb.features.search.SearchViewModel.LocationType;
import com.zenrinia.immoweb.features.search.SearchViewModel.SelectionItem;
import com.zenrinia.library.model.geojson.District;
import com.zenrinia.library.model.geojson.FeatureCollection;
import com.zenrinia.library.model.geojson.Shape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;


import org.json.JSONObject;

public final class DistrictSearchCallback implements ValueConsumer2<Object> {
    public final LocationPickerFragment fragment;

    public DistrictSearchCallback(LocationPickerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null resource, or a status other than SUCCESS or ERROR, falls through with no effect.
     */
    @Override
    public void accept(Object resource) {
        try {
            Resource resource2 = (Resource) resource;
            if (resource2 != null) {
                if (resource2.getStatus() == LoadStatus.SUCCESS) {
                    int size;
                    // The resource returned by consume is examined apart from resource2, whose own
                    // data still drives the map below.
                    Resource resource3 = (Resource) resource2.consume();
                    // A removal request is posted only when that resource holds exactly one
                    // district, named in the device's preferred language.
                    if (!(resource3 == null || resource3.getData() == null || ((ArrayList) resource3.getData()).size() != 1)) {
                        District district = (District) ((ArrayList) resource3.getData()).get(0);
                        this.fragment.searchViewModel().getRemovalRequests().setValue(new SelectionItem(PriceFormatter.INSTANCE.getLocalizedName(district.getName(), DeviceUtils.getPreferredLanguage(this.fragment.requireContext())), district.getDistrictCode(), LocationType.DISTRICT));
                    }
                    // Drops the province entry and everything selected after it
                    Iterator it = this.fragment.searchViewModel().getDistricts().iterator();
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            // i = -1 means no PROVINCE entry was found, so the list stays as it
                            // is; e.g. levels [A, PROVINCE, B] give i = 1 and shrink to [A].
                            i = -1;
                            break;
                        } else if (((LocationLevelItem) it.next()).getType() == LocationType.PROVINCE) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (i != -1) {
                        size = this.fragment.searchViewModel().getDistricts().size();
                        this.fragment.searchViewModel().getDistricts().subList(i, size).clear();
                    }
                    // The current selection request, if any, becomes the new last level in place
                    // of the cleared tail.
                    SelectionItem selectionItem = this.fragment.searchViewModel().getSelectionRequests().getValue();
                    if (selectionItem != null) {
                        this.fragment.searchViewModel().getDistricts().add(new LocationLevelItem(selectionItem.getDisplayName(), selectionItem.getId(), selectionItem.getType()));
                    }
                    // The previous layer is removed first so repeated results do not stack layers
                    // on the map.
                    GeoJsonLayer validationHost = this.fragment.districtLayer;
                    if (validationHost != null) {
                        validationHost.removeLayerFromMap();
                    }
                    ArrayList arrayList = new ArrayList();
                    if (resource2.getData() != null) {
                        for (District district2 : (Iterable<District>) resource2.getData()) {
                            Shape shape = district2.getShape();
                            // Districts without a shape are skipped; each kept shape takes the
                            // district code as its id and a localized name property.
                            if (shape != null) {
                                shape.setId(district2.getDistrictCode());
                                shape.setProperties(new HashMap<>(Map.of("name", PriceFormatter.INSTANCE.getLocalizedName(district2.getName(), DeviceUtils.getPreferredLanguage(this.fragment.requireContext())))));
                                arrayList.add(shape);
                            }
                        }
                    }
                    GoogleMap googleMap = this.fragment.googleMap;
                    // Shapes are serialized with Gson and parsed back into a JSONObject because
                    // GeoJsonLayer is built from JSON.
                    String json = new Gson().toJson(new FeatureCollection("FeatureCollection", arrayList));
                    GeoJsonLayer geoJsonLayer = new GeoJsonLayer(googleMap, new JSONObject(json));
                    Iterable<GeoJsonFeature> features = geoJsonLayer.getFeatures();
                    LatLng latLng = MapIconProvider.INSTANCE.getANNOTATION_LOCATION();
                    for (GeoJsonFeature feature : features) {
                        // Every feature gets the fragment's districtStyle, and clicks go to a
                        // DistrictClickListener holding this result.
                        feature.setPolygonStyle(this.fragment.districtStyle);
                    }
                    geoJsonLayer.setOnFeatureClickListener(new DistrictClickListener(resource2, this.fragment));
                    geoJsonLayer.addLayerToMap();
                    // Stored so fitToLayer can frame the new layer and the next success can remove
                    // it.
                    this.fragment.districtLayer = geoJsonLayer;
                    Context requireContext = this.fragment.requireContext();
                    requireContext.getClass();
                    MapIconProvider.INSTANCE.fitToLayer(requireContext, this.fragment.districtLayer, this.fragment.googleMap);
                    return;
                }
                // An error without a message resource shows nothing.
                if (resource2.getStatus() == LoadStatus.ERROR && resource2.getError() != null && resource2.getError().getMessageRes() != null) {
                    int intValue = resource2.getError().getMessageRes().intValue();
                    // Duration 0 is Snackbar.LENGTH_LONG; the try-again action runs a
                    // LocationPickerClickListener for the fragment.
                    Snackbar snackbar = Snackbar.make(this.fragment.requireView(), intValue, 0);
                    snackbar.setAction(R.string.try_again, new LocationPickerClickListener(this.fragment));
                    snackbar.show();
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as the JSONException declared by the JSONObject
            // constructor, leave accept unchanged even though accept declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
