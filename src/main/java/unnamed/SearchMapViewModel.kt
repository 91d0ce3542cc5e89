package unnamed

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.model.advertising.Advertisement
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class SearchMapViewModel(
	val repository: SearchRepository,
	val analytics: HandleBundle,
) : ViewModelBase() {
	var isMapReady: Boolean = false
	var query: Query? = null
	var advertisement: Advertisement? = null
	var currentMarker: Marker? = null
	var currentMarkerTag: Any? = null
	var polygon: Polygon? = null
	var isPolygonVisible: Boolean = false
	val isLoading: MutableStateLiveData<Boolean> = MutableStateLiveData<Boolean>()
	var isFirstLoad: Boolean = true
	val message: MutableStateLiveData<String> = MutableStateLiveData<String>()
	/**
	 * Map between marker ids; entries persist for the view model's lifetime.
	 */
	val markerIdMap = HashMap<Int, Int>()
	val queryLiveData: MutableLiveData<Query> = MutableLiveData<Query>()
	val idsLiveData: MutableLiveData<List<String>> = MutableLiveData<List<String>>()
	val queryResults: MediatorLiveData<*>
	val idResults: MediatorLiveData<*>

	init {
		// Starts in loading state until the first results arrive.
		isLoading.setValue(true)
		// Query changes are mapped into map results; idResults does the same for id lists.
		queryResults = LiveDataMerger.transform(queryLiveData, QueryMapper(this, 3))
		idResults = LiveDataMerger.transform(idsLiveData, MarkerIdsMapper(this, 0))
	}

	fun setSelectedMarker(marker: Marker?) {
		if (currentMarker != marker) {
			currentMarker = marker
		}
		// Tag is refreshed even when the same marker is selected again, since it may have changed;
		// null marker clears it.
		currentMarkerTag = marker?.tag
	}
}
