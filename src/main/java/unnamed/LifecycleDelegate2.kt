/*
 * Builds each collaborator from one AppComponent and forwards lifecycle callbacks to
 * sessionController. The exception is onStop, which runs account-deletion tracking instead.
 */
package unnamed

class LifecycleDelegate2(
    component: AppComponent
) : LifecycleListener, SessionSource {
    val contactStore = ContactStore(component)
    val sessionTracker = AccountDeletionTracker(component)
    val dataSource = DataSource(component)
    val cacheRefresher = CacheRefresher(component)
    val syncScheduler = SyncScheduler(component)
    val eventBus = EventBus(component)
    val sessionController = SessionController(component)

    override fun onCreate() {
        sessionController.onCreate()
    }

    override fun onStart() {
        sessionController.onStart()
    }

    override fun onResume() {
        sessionController.onResume()
    }

    override fun onPause() {
        sessionController.onPause()
    }

    override fun onStop() {
        // sessionController never gets onStop; only trackAccountDeletion runs here.
        sessionTracker.trackAccountDeletion()
    }

    override fun onDestroy() {
        sessionController.onDestroy()
    }

    override fun onClear() {
        sessionController.onClear()
    }

    companion object {
        /**
         * Shared lazy value produced by DefaultFactory(1). JvmField exposes it to Java as a static
         * field.
         */
        @JvmField
        val ListSaver = LazyValue<Any>(DefaultFactory(1))
    }
}
