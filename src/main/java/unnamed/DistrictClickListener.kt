package unnamed

import com.google.maps.android.data.Feature
import com.google.maps.android.data.Layer
import com.zenrinia.immoweb.features.search.LocationPickerFragment
import com.zenrinia.immoweb.features.search.SearchViewModel.LocationType
import com.zenrinia.library.model.geojson.District
import com.google.maps.android.data.geojson.GeoJsonFeature

/** A click on one of the districts that [resource] holds picks or drops that district, as a province click does. */
class DistrictClickListener(val resource: Resource<ArrayList<District>>, val fragment: LocationPickerFragment) :
    Layer.OnFeatureClickListener {
    override fun onFeatureClick(feature: Feature) {
        if (resource.data.orEmpty().any { it.districtCode == feature.id }) {
            fragment.searchViewModel().toggleFeature(feature as GeoJsonFeature, LocationType.DISTRICT)
        }
    }
}
