/*
 * Holds bookmark screen state: bookmarks, classifieds, and LiveData for ids and loading.
 * derivedIds is built from idsFlow by a BookmarkIdsMapper that receives this view model.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.library.model.NewBookmark
import com.zenrinia.library.repository.UserRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BookmarksViewModel(
    val userRepository: UserRepository,
    val bookmarkSource: BookmarkSource) : ViewModel()
{
  /**
   * Reading this before it is assigned throws.
   */
  lateinit var bookmarks: ArrayList<NewBookmark>
  var classifieds = ArrayList<Classified>()
  val idsFlow = MutableLiveData<ArrayList<String>>()
  val loadingState = MutableLiveData<Boolean>()
  val derivedIds = Observables.transform(idsFlow, BookmarkIdsMapper(this))
}
