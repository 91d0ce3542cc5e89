/*
 * ViewModel holding a UserRepository and a mutable value. Its state is merged by LiveDataMerger
 * from stateFlow through a StateMapper over this model.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.zenrinia.library.repository.UserRepository
import androidx.lifecycle.MutableLiveData

class ObservableStateModel(val repository: UserRepository) : ViewModel() {

    var value: String? = null

    val stateFlow: MutableLiveData<String> = MutableLiveData()
    val state = LiveDataMerger.merge<String, Resource<Void>>(stateFlow, StateMapper(this, 2))
}
