/*
 * Calls repository.updateUser once, at construction, and exposes its LiveData to Java as a plain
 * field.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.repository.UserRepository

/** Sends the changed user (e.g. its old and new password) to the backend; [result] follows the call. */
class CreateUserRequest(repository: UserRepository, user: NewUser) {
    @JvmField
    val result: LiveData<Resource<Void>> = repository.updateUser(user)
}
