/*
 * A hand-built dependency container: each collaborator sits in a Lazy made from a provider object,
 * so it is built on the first read of value. Factory methods cast those values to their concrete
 * types and wire them into repositories, DAOs and sync helpers. All DAO accessors go through
 * database(), so they share one database instance. The repository methods build a new repository
 * on every call but reuse the same lazy collaborators. One five-thread pool is created with the
 * component and handed to EventRepository.
 */
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppComponent {
    val executor: ExecutorService = Executors.newFixedThreadPool(5)
    val classifiedApi = lazy(ApiProviders(1))
    val classifiedCache = lazy(CacheProviders(1))
    val localStorage = lazy(LocalStorageProvider())
    val savedSearchStore = lazy(SavedSearchStoreProvider())
    val sessionStore = lazy(SessionStoreProvider())
    val searchConfig = lazy(SearchConfigProvider())
    val eventLogger = lazy(LoggerProviders(0))
    val jobQueue = lazy(JobQueueProviders(0))
    val services = lazy(ServiceProviders(1))
    val appSettings = lazy(SettingsProviders(1))
    val analytics = lazy(AnalyticsProvider())
    val messaging = lazy(MessagingProvider())
    /**
     * Unlike the other lazies here, this one uses LazyThreadSafetyMode.NONE, so the first read
     * must happen on a single thread or the provider may run more than once.
     */
    val userPreferences = lazy(LazyThreadSafetyMode.NONE, UserPreferencesProvider())
    val appDatabase = lazy(DatabaseProvider())

    fun listingDao(): ListingDao {
        return database().listingDao()
    }

    /**
     * A fresh ClassifiedRepository is built on each call; reading the five lazy values here
     * initializes any that are not yet built.
     */
    fun classifiedRepository(): ClassifiedRepository {
        return ClassifiedRepository(
            classifiedApi.value as ClassifiedApi,
            classifiedCache.value as ClassifiedCache,
            sessionStore.value as SessionStore,
            appSettings.value as AppSettings,
            savedSearchStore.value as SavedSearchStore
        )
    }

    fun searchDao(): SearchDao {
        return database().searchDao()
    }

    fun database(): AppDatabase {
        // The cast throws ClassCastException if the provider yields anything other than an
        // AppDatabase.
        return appDatabase.value as AppDatabase
    }

    fun favoriteDao(): FavoriteDao {
        return database().favoriteDao()
    }

    fun historyRepository(): HistoryRepository {
        return HistoryRepository(database().historyDao())
    }

    fun alertRepository(): AlertRepository {
        return AlertRepository(database().alertDao())
    }

    fun noteDao(): NoteDao {
        return database().noteDao()
    }

    fun eventRepository(): EventRepository {
        return EventRepository(
            classifiedApi.value as ClassifiedApi,
            eventLogger.value as EventLogger,
            searchConfig.value as SearchConfig,
            executor,
            database().eventDao()
        )
    }

    fun backgroundSync(): BackgroundSync {
        return BackgroundSync(jobQueue.value as JobQueue)
    }

    fun visitDao(): VisitDao {
        return database().visitDao()
    }

    fun preferences(): UserPreferences {
        return userPreferences.value as UserPreferences
    }
}
