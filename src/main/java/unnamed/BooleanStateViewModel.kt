/*
 * ViewModel holding one observable Boolean flag, which starts with no value set.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BooleanStateViewModel : ViewModel() {

    val flag = MutableLiveData<Boolean>()
}
