/*
 * Holds one observable, nullable outline, which has no value until a screen posts one.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrinia.library.model.geojson.Shape

/** The classified's area outline, kept for the detail activity's screens once the detail page has it. */
class FavoriteViewModel : ViewModel() {
    val shape = MutableLiveData<Shape?>()
}
