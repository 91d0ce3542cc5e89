package unnamed

import com.zenrinia.library.repository.UserRepository

/** The user's account and subscriptions come through the one user repository. */
typealias SubscriptionsRepository = UserRepository
