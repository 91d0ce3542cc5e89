/*
 * Holds the selected classified, its address, and loading, visibility and dismissal flags as live
 * data for a screen. The hidden flag is derived from loading through a mapping function. The shape
 * mediator follows a source switched on address, and its values are forwarded to a callback
 * through an observer adapter.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.Address
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.library.model.geojson.Shape
import androidx.lifecycle.MutableLiveData

class ClassifiedViewModel(val repository: MapStyleProvider) : ViewModelBase() {

    val classifieds = MutableLiveData<Classified>()
    val address = MutableLiveData<Address>()

    val loading = MutableLiveData(false)
    val visible = MutableLiveData(false)
    val dismissed = MutableLiveData<Boolean>();

    val hidden =
        LiveDataMerger.map(loading, CityBoundaryHandler(0));

    val shape = SourceMediator<Shape>().apply {
        // A source keyed on the address is registered with the mediator, and its values go to the
        // callback wrapped in the observer.
        val shapeSource = LiveDataMerger.switchMap(address, SwitchFunction(this@ClassifiedViewModel, 1));
        val callback = ShapeSourceCallback(this@ClassifiedViewModel, 1);
        addSource(shapeSource, LiveDataObserver(callback))}

        public fun getSelectedClassified(): Classified? =
            classifieds.getValue()


                /**
                 * Adapts the callback to a Consumer. Equality and hash follow the wrapped
                 * callback, so two observers around the same callback compare equal, and any other
                 * object compares unequal unless it is both a Consumer and a FunctionAdapter2.
                 */
                private class LiveDataObserver(
            private val callback: ShapeSourceCallback,
        ) : Consumer<Any?>, FunctionAdapter2 {
            override fun accept(value: Any?) {
                callback.invoke(value);
            }

            override fun getFunctionDelegate(): Result2<*> = callback;

            override fun equals(other: Any?): Boolean {
                return if (other !is Consumer<*> || other !is FunctionAdapter2)
                    false
                else
                    getFunctionDelegate() == other.getFunctionDelegate()
            }

            override fun hashCode(): Int {
                return getFunctionDelegate().hashCode()
            }
        }
    }
