package unnamed

import com.zenrinia.library.repository.UserRepository

/** The profile screens reach the user backend through the app's UserRepository. */
typealias ProfileSource = UserRepository
