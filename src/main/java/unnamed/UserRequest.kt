package unnamed

import androidx.lifecycle.LiveData
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.repository.UserRepository

/** A repository request observed as a stream of resources. */
typealias LiveDataPipeline<T> = LiveData<Resource<T>>

/**
 * Loads one user through the repository; the request starts when the live data is created.
 */
class UserRequest(repository: UserRepository, userId: String) {
    val liveData: LiveDataPipeline<NewUser> = repository.getUser(userId)
}
