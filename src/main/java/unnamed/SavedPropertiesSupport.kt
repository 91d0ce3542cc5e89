/*
 * Turns saved classified ids into a loaded list. BookmarkIdsMapper checks the log-in each time it
 * gets ids and, when logged in, hands them to the view model's BookmarkSource. BookmarkSource
 * fetches each classified on its executor and posts one Resource holding all of them.
 * Observables.transform is switchMap, so only the load for the latest ids is followed.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import api.ErrorTypes
import com.zenrinia.feature.classified.data.model.Classified
import java.io.IOException
import retrofit2.HttpException
import java.util.concurrent.Executor

/** LiveData transformations under the name BookmarksViewModel calls them. */
object Observables {
    /** Each value of [source] starts [mapper]'s load, whose values follow. */
    fun <X, Y> transform(source: LiveData<X>, mapper: (X) -> LiveData<Y>): LiveData<Y> = source.switchMap(mapper)
}

/**
 * Maps the saved ids of [viewModel] to the load of their classifieds. Logged out, the load fails
 * at once (the log-in error) and no request is made.
 */
class BookmarkIdsMapper(private val viewModel: BookmarksViewModel) : (ArrayList<String>) -> LiveData<Resource<List<Classified>>> {
    override fun invoke(ids: ArrayList<String>): LiveData<Resource<List<Classified>>> =
        if (!isLoggedIn()) MutableLiveData(Resource(LoadStatus.ERROR, null, Error.SavedHomesLoginError, null))
        else viewModel.bookmarkSource.load(ids)
}

/** Loads saved classifieds by id from the classified API, on [executor]. */
class BookmarkSource(private val api: ClassifiedApi, private val executor: Executor) {
    /**
     * LOADING at once, then SUCCESS with the classifieds of [ids] in their order (one that no
     * longer exists is left out), or ERROR when a request could not be made.
     */
    fun load(ids: List<String>): LiveData<Resource<List<Classified>>> {
        val result = MutableLiveData<Resource<List<Classified>>>(Resource(LoadStatus.LOADING, null, null, null))
        executor.execute {
            val resource = try {
                // Ids that are not integers are dropped, and the requests run one after another on
                // the executor's thread. For example, ["12", "x", "7"] fetches 12 and then 7.
                val classifieds = ids.mapNotNull { it.toIntOrNull() }.mapNotNull { id ->
                    val response = api.getClassified(id).execute()
                    // A 404 does not stop the load: its body is null, and mapNotNull drops that
                    // classified. Any other failed status ends the whole load as ERROR.
                    if (!response.isSuccessful && response.code() != 404) throw HttpException(response)
                    response.body()
                }
                Resource(LoadStatus.SUCCESS, classifieds, null, null)
            } catch (e: IOException) {
                Resource<List<Classified>>(LoadStatus.ERROR, null, ErrorTypes.NO_CONNECTION.createError(), null)
            } catch (e: HttpException) {
                Resource<List<Classified>>(LoadStatus.ERROR, null, ErrorTypes.fromCode(e.code()).createError().also { it.code = e.code() }, null)
            }
            // postValue is used because this runs on the executor's thread.
            result.postValue(resource)
        }
        return result
    }
}
