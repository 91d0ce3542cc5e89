/*
 * Holds the state of a map search screen. One query LiveData drives both the classified search and
 * the spotlighted agency results. Plain fields track map readiness, selection, the search polygon
 * and loading.
 */
package unnamed

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.LatLng
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.model.advertising.Advertisement
import com.zenrinia.library.model.advertising.AdAgencyInTheSpotlight
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

class SearchMapViewModel(
	val repository: SearchRepository,
	val analytics: AdvertisingRepository,
) : ViewModel() {
	var isMapReady: Boolean = false
	var queryChanged: Boolean = false
	var advertisement: Advertisement? = null
	var selectedMarker: Marker? = null
	var selectedItem: Any? = null
	var searchPolygon: Polygon? = null
	var searchAreaEnabled: Boolean = false
	val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
	var isFirstLoad: Boolean = true
	val message: MutableLiveData<String> = MutableLiveData<String>()
	val markerStates = HashMap<Int, Int>()
	val query: MutableLiveData<Query> = MutableLiveData<Query>()
	val visibleBounds: MutableLiveData<List<LatLng>> = MutableLiveData<List<LatLng>>()
	/**
	 * Each new query makes switchMap drop the previous repository LiveData, so observers see only
	 * results for the latest query, and none until query is set.
	 */
	val classifiedResults: LiveData<Resource<List<Classified>>?>
	val adResults: LiveData<Resource<List<AdAgencyInTheSpotlight>>?>

	init {
		// Loading is reported before any query exists, so the screen starts in its loading state.
		isLoading.setValue(true)
		// Query changes are mapped into map results; adResults does the same for the agencies.
		classifiedResults = query.switchMap<Query, Resource<List<Classified>>?> { repository.search(it) }
		adResults = query.switchMap<Query, Resource<List<AdAgencyInTheSpotlight>>?> { analytics.agencies(it) }
	}

	/**
	 * A null marker clears both the selection and the item; otherwise the item is the marker's
	 * tag.
	 */
	fun updateSelection(marker: Marker?) {
		if (selectedMarker != marker) {
			selectedMarker = marker
		}
		selectedItem = marker?.tag
	}
}
