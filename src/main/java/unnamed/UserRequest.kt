/*
 * Wraps a single repository call: building an instance calls getUser once, and each new instance
 * calls it again.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.repository.UserRepository

/**
 * Loads one user through the repository; the request starts when the live data is created.
 */
class UserRequest(repository: UserRepository, userId: String) {
    val liveData: LiveData<Resource<NewUser>> = repository.getUser(userId)
}
