/*
 * Keeps in-app automation components and a list of pending items. refreshPauseState aligns the
 * display coordinator's pause state and the engine's enabled state with the privacy manager's
 * in-app automation feature. At construction, it reads the status of every remote data source and
 * wraps each available status flow. pausedFlag is a shared holder keyed by a fixed string.
 */
package unnamed

import com.urbanairship.PrivacyManager
import java.util.ArrayList

class InAppPauseManager(
    val displayCoordinator: QueueUpdate,
    sessionState: AutomationSessionSource?,
    dispatcher: AutomationDispatcher?,
    val engine: AutomationEngine,
    val localStore: AutomationStore,
    val privacyManager: PrivacyManager,
    val eventFeed: AutomationEventFeed,
) {

    val pendingItems: ArrayList<Any> = ArrayList()

    companion object {
        @JvmField
        val pausedFlag: StateFlowHolder<Boolean> = StateFlowHolder(
            "com.urbanairship.iam.paused",
            BooleanToStringFunction.TO_STRING,
            Transformer2.transform
        )
    }

    init {
        val remoteDataAccess = engine.remoteDataAccess
        val remoteData = remoteDataAccess.remoteData
        val statuses = RemoteDataSource.entries
            .map { remoteData.status(it) }
            .map { RemoteDataStatuses.toAccessStatus(it) }
        if (!statuses.contains(RemoteDataAccessStatus.OUT_OF_DATE)) {
            statuses.contains(RemoteDataAccessStatus.STALE)
        }
        val statusFlows = RemoteDataSource.entries
            .mapNotNull { remoteData.statusFlow(it) }
            .map { StatusFlowWrapper(it) }
        val flows = statusFlows.toList().toTypedArray<FlowSource>()
    }

    fun refreshPauseState() {
        val enabledState = engine.enabledState
        val enabled = privacyManager.isEnabled(PrivacyManager.Feature.IN_APP_AUTOMATION)
        val displayCoordinator = this.displayCoordinator
        // When the feature is enabled, the coordinator is unpaused and enabledState changes from
        // false to true; compareAndSet leaves it unchanged if it is already true.
        if (enabled) {
            displayCoordinator.setPaused(false)
            enabledState.compareAndSet(false, true)
            return
        }
        // When the feature is disabled, the coordinator is paused and enabledState changes from
        // true to false only if it was true.
        displayCoordinator.setPaused(true)
        enabledState.compareAndSet(true, false)
    }
}
