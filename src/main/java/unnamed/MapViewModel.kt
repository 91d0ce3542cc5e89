/*
 * Putting an address into addressData triggers lookUpShape through the observer registered at
 * construction. The request runs on an io thread, and the first returned city with the same postal
 * code and a shape is posted to shapeData. classifiedData, markerVisible and mapVisible are
 * holders that nothing here writes.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zenrinia.feature.classified.data.model.Address
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.library.model.geojson.Shape
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.LocationApi

/**
 * The classified's map: the classified shown, whether the area outline is shown ([mapVisible]) or
 * the exact location, and the outline itself ([shapeData]), looked up by the address's postal code
 * when the detail page had none.
 */
class MapViewModel(private val locationApi: LocationApi) : ViewModel() {
    val classifiedData = MutableLiveData<Classified?>()
    val classified: Classified? get() = classifiedData.value
    val markerVisible = MutableLiveData<Boolean>()
    val mapVisible = MutableLiveData<Boolean>()
    val addressData = MutableLiveData<Address>()
    val shapeData = MutableLiveData<Shape>()

    private val disposables = CompositeDisposable()
    private val addressObserver = Observer<Address> { address -> lookUpShape(address) }

    init {
        addressData.observeForever(addressObserver)
    }

    /** The outline of the address's locality; none when the service has no shape for it. */
    private fun lookUpShape(address: Address) {
        // An address without a postal code sends no request and leaves shapeData as it is.
        val postalCode = address.postalCode ?: return
        // postValue is used, not setValue, because the result arrives on the io thread; an error,
        // or no matching city, posts nothing.
        disposables.add(
            locationApi.getLocationsByPostalCode(CountryRepository.COUNTRY, postalCode)
                .subscribeOn(Schedulers.io())
                .subscribe({ cities ->
                    cities.firstOrNull { it.postalCode == postalCode && it.shape != null }?.shape?.let { shapeData.postValue(it) }
                }, { })
        )
    }

    /**
     * observeForever has no lifecycle owner, so the observer must be removed by hand; clear()
     * disposes lookups still running, so none posts after the model is cleared.
     */
    override fun onCleared() {
        addressData.removeObserver(addressObserver)
        disposables.clear()
    }
}
