/*
 * Keeps one process-wide ComponentRegistry, built lazily from the user API client and the
 * analytics, or replaced through the instance setter. appComponent reads the same instance.
 */
package unnamed

import com.zenrinia.library.MainApplication
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.repository.UserRepository
import service.WebService

/**
 * The objects the account screens share: the user repository (statusProvider) and the analytics
 * (scheduler). Built once, on first use.
 */
class ComponentRegistry(
    val statusProvider: UserRepository,
    val scheduler: AnalyticsScheduler,
) {
    /**
     * Another name for statusProvider; both return the same repository.
     */
    val profileProvider: UserRepository get() = statusProvider

    companion object {
        @Volatile
        private var current: ComponentRegistry? = null

        /**
         * Double-checked locking: the volatile read skips the lock once a registry is set, and the
         * second check inside synchronized stops two threads from each creating one.
         */
        var instance: ComponentRegistry
            get() = current ?: synchronized(this) {
                current ?: create().also { current = it }
            }
            set(value) {
                current = value
            }

        /** A registry over the app's user API client and analytics. */
        fun create() = ComponentRegistry(
            UserRepository(object : WebService {}, ApiClients.userService()),
            AnalyticsScheduler(MainApplication.appContext),
        )
    }
}

/** The registry, under the name the profile screens use. */
val appComponent: ComponentRegistry get() = ComponentRegistry.instance
