package unnamed

import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.library.model.NewBookmark

class BookmarksViewModel(
    private val userRepository: UserRepository,
    private val bookmarkSource: BookmarkSource) : ViewModelBase()
{
  lateinit var bookmarks: ArrayList<NewBookmark>
  var classifieds = ArrayList<Classified>()
  /**
   * Source flow of bookmark ids; derivedIds is mapped from it.
   */
  val idsFlow = MutableObservable<ArrayList<String>>()
  val loadingState = SingleEvent<Boolean>()
  /**
   * Must come after idsFlow, which it reads when constructed.
   */
  val derivedIds = Observables.transform(idsFlow, BookmarkIdsMapper(this))
}
